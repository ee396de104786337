/*
 * Stand-in for Play Billing's BillingResult, the same type as b.a.a.a.g.
 */
package com.android.billingclient.api;

public class BillingResult extends b.a.a.a.g {
}
