/*
 * Stand-in for Play Billing's buy intent request without extra params.
 */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class v implements Callable<Bundle> {
    private final BillingClientImpl a;
    private final SkuDetails b;
    private final String c;
    private final Bundle d;

    public v(BillingClientImpl client, SkuDetails skuDetails, String type) {
        this(client, skuDetails, type, null);
    }

    v(BillingClientImpl client, SkuDetails skuDetails, String type, Bundle extras) {
        a = client;
        b = skuDetails;
        c = type;
        d = extras;
    }

    @Override
    public final Bundle call() {
        return a.f.getBuyIntent(a.e.getPackageName(), b.getSku(), c, d);
    }
}
