/*
 * Stand-in for Firebase's component container type.
 */
package com.google.firebase.components;

/**
 * Declares no methods, unlike Firebase's ComponentContainer, which offers get and getProvider.
 */
public interface ComponentContainer {
}
