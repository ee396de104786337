/*
 * Stand-in for Play Billing's client type, the same type as BillingClient.
 */
package b.a.a.a;

import com.android.billingclient.api.BillingClient;

public abstract class c_2 extends BillingClient {
}
