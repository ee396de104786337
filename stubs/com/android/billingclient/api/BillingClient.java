package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's client type.
 */
public abstract class BillingClient {
    public abstract boolean isReady();
}
