/*
 * Stand-in for Play Billing's buy intent request with extra params.
 */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class b0 implements Callable<Bundle> {
    private final BillingClientImpl a;
    private final SkuDetails b;
    private final String c;
    private final Bundle d;

    public b0(BillingClientImpl client, int version, SkuDetails skuDetails, String type, BillingFlowParams params, Bundle extras) {
        a = client;
        b = skuDetails;
        c = type;
        d = extras;
    }

    @Override
    public Bundle call() {
        return a.f.getBuyIntent(a.e.getPackageName(), b.getSku(), c, d);
    }
}
