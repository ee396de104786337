/*
 * Handles an acknowledge-purchase response by passing "acknowledgePurchase " plus the response
 * code to d.a.a_2.a, so code 0 gives "acknowledgePurchase 0". The stateless INSTANCE can be
 * shared, and a null result throws at checkNotNullParameter.
 */
package app.level;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {

    public static final /* synthetic */ AcknowledgeResponseListener INSTANCE = new AcknowledgeResponseListener();


    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        LevelActivity activity = LevelActivity.instance;
        Intrinsics.checkNotNullParameter(billingResult, "it");
        d.a.a_2.a(Intrinsics.stringPlus("acknowledgePurchase ", Integer.valueOf(billingResult.a)));
    }
}
