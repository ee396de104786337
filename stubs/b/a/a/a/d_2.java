/*
 * Stand-in for Play Billing's client, the same as BillingClientImpl.
 */
package b.a.a.a;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;

public final class d_2 extends BillingClientImpl {
    public d_2(String version, boolean pendingPurchases, Context context, i listener) {
        super(version, pendingPurchases, context, listener);
    }
}
