/*
 * Stand-in for Play Billing's buy intent request without extra params.
 */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class v implements Callable<Bundle> {
    private final BillingClientImpl a;
    private final SkuDetails b;
    private final String c;

    public v(BillingClientImpl client, SkuDetails skuDetails, String type) {
        a = client;
        b = skuDetails;
        c = type;
    }

    @Override
    public Bundle call() {
        return a.f.getBuyIntent(a.e.getPackageName(), b.getSku(), c, null);
    }
}
