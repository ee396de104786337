/*
 * Stand-in for Play Billing's client type.
 */
package com.android.billingclient.api;

public abstract class BillingClient {
    public abstract boolean isReady();
}
