/*
 * Stand-in for Play Billing's acknowledge call: asks the store to acknowledge the purchase token
 * and hands the result to the listener on the main thread.
 */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class u implements Callable<Void> {
    private final BillingClientImpl a;
    private final a_2 b;
    private final AcknowledgePurchaseResponseListener c;

    public u(BillingClientImpl client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        a = client;
        b = params;
        c = listener;
    }

    @Override
    public Void call() throws Exception {
        Bundle bundle = a.f.acknowledgePurchase(a.e.getPackageName(), b.a);
        a.c.post(() -> c.onAcknowledgePurchaseResponse(p.r(bundle)));
        return null;
    }
}
