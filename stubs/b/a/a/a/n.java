/*
 * Stand-in for Play Billing's connection to the store: once bound, it reads what the store
 * supports and reports the setup to the listener.
 */
package b.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.vending.billing.BillingService;

public final class n implements ServiceConnection {
    private final BillingClientImpl a;
    private final BillingClientStateListener b;

    public n(BillingClientImpl client, BillingClientStateListener listener) {
        a = client;
        b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingService.Stub store = (BillingService.Stub) service;
        String packageName = a.e.getPackageName();
        a.h = store.isBillingSupported(3, packageName, "subs") == 0;
        a.j = store.isBillingSupported(6, packageName, "inapp") == 0;
        a.k = store.isBillingSupported(9, packageName, "inapp") == 0;
        a.f = store;
        a.a = 2;
        // Setup always reports OK here, whatever the store supports; Play Billing reports
        // BILLING_UNAVAILABLE when in-app billing is unsupported.
        b.b(p.l);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.f = null;
        a.a = 0;
    }
}
