/*
 * Stand-in for Play Billing's PURCHASES_UPDATED receiver: hands the outcome of a purchase flow,
 * which ProxyBillingActivity broadcasts, to the purchases listener. b_4 tells whether it is
 * registered; c is its manager.
 */
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

public final class x extends BroadcastReceiver {
    public boolean b_4;
    public final z c;
    private final i d;

    public x(z manager, i listener) {
        c = manager;
        d = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String json = extras.getString("INAPP_PURCHASE_DATA");
        List<Purchase> purchases = null;
        try {
            if (json != null) {
                purchases = Collections.singletonList(new Purchase(json));
            }
        } catch (Exception e) {
            d.b(p.k, null);
            return;
        }
        d.b(p.r(extras), purchases);
    }
}
