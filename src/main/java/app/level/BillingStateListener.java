/*
 * Runs as the billing client's setup callback. A result whose code a is not 0 ends with one
 * message to d.a.a_2.a. On 0 it starts two asynchronous in-app queries on the same client:
 * SkuDetailsListener answers one, and the activity itself answers the other.
 */
package app.level;

import b.a.a.a.g;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.galvedex.measure.LevelActivity;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Billing setup listener: once set up, asks for the remove-ads SKU details, which
 * SkuDetailsListener turns into purchase params, and for the purchase history, which the activity
 * checks for the product; a failed setup is only logged and the ads stay.
 */
public final /* synthetic */ class BillingStateListener implements BillingClientStateListener {
    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ BillingStateListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }

    @Override
    public final void b(g billingResult) {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any nonzero code stops here; with no Play Store the tests see 3.
        if (billingResult.a != 0) {
            d.a.a_2.a(Intrinsics.stringPlus("Levelling- Billing setup failed: ", Integer.valueOf(billingResult.a)));
            return;
        }
        // The client must be a BillingClientImpl, or the cast throws.
        BillingClientImpl billingClientImpl = (BillingClientImpl) levelActivity.billingClient;
        SkuDetailsListener skuDetailsListener = new SkuDetailsListener(levelActivity);
        billingClientImpl.querySkuDetailsAsync("inapp", Collections.singletonList(levelActivity.getRemoveAdsLabel()), skuDetailsListener::onSkuDetailsFetched);
        // The activity itself is the history listener.
        billingClientImpl.queryPurchaseHistoryAsync("inapp", levelActivity);
    }
}
