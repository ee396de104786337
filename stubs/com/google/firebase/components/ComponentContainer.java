package com.google.firebase.components;

/**
 * Stand-in for Firebase's component container type.
 */
public interface ComponentContainer {
}
