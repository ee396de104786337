package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult, the same type as b.a.a.a.g.
 */
public class BillingResult extends b.a.a.a.g {
}
