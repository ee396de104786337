/*
 * Stand-in for Play Billing's acknowledge timeout: reports SERVICE_TIMEOUT.
 */
package b.a.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class t implements Runnable {
    private final AcknowledgePurchaseResponseListener a;

    public t(AcknowledgePurchaseResponseListener listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.onAcknowledgePurchaseResponse(p.n);
    }
}
