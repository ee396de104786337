/*
 * Stand-in for Play Billing's setup listener: b hears the setup result.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void b(b.a.a.a.g result);
}
