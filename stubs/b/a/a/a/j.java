/*
 * Stand-in for Play Billing's purchases query: asks the store for the purchases of a type and
 * hands them to the listener on the main thread.
 */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

public final class j implements Callable<Void> {
    private final BillingClientImpl a;
    private final String b;
    private final i c;

    public j(BillingClientImpl client, String type, i listener) {
        a = client;
        b = type;
        c = listener;
    }

    @Override
    public Void call() throws Exception {
        Bundle bundle = a.f.getPurchases(a.e.getPackageName(), b);
        List<Purchase> purchases = p.list(bundle, "INAPP_PURCHASE_DATA_LIST", Purchase.class);
        a.c.post(() -> c.b(p.r(bundle), purchases));
        return null;
    }
}
