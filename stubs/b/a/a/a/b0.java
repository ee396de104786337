/*
 * Stand-in for Play Billing's buy intent request with extra params.
 */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public final class b0 extends v {
    public b0(BillingClientImpl client, int version, SkuDetails skuDetails, String type, BillingFlowParams params, Bundle extras) {
        super(client, skuDetails, type, extras);
    }
}
