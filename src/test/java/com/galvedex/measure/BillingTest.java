/*
 * Billing tests against BillingService, bound through installStore(). A purchase is driven by
 * hand. buy() clicks Remove Ads and starts the proxy with the intent the app sent, buyScreen()
 * unwraps the store's buy intent, and the result is fed back as the system would. The tests then
 * check the ads, the saved "purchased" flag and the store's records.
 */
package com.galvedex.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.BillingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class BillingTest extends AppTest {

    private static boolean logged(String message) {
        // Matches the exact message, under any tag.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    private static void assertAds(LevelActivity activity, int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.topAd).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.bottomAd).getVisibility());
        // adsHidden must agree with the banners: it is true exactly when they are GONE.
        assertEquals(visibility == View.GONE, activity.adsHidden);
    }

    /** Taps Remove Ads and starts the proxy with the store's buy intent, as the system would. */
    private ProxyBillingActivity buy(LevelActivity activity) {
        activity.findViewById(R.id.removeAd).performClick();
        // Pops the next started activity, which must be the billing proxy.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ProxyBillingActivity.class, started).setup().get();
    }

    private Intent buyScreen(ProxyBillingActivity proxy) {
        // The store's buy intent arrives as a PendingIntent extra, and its saved Intent is the one
        // the store wrapped.
        PendingIntent buyIntent = proxy.getIntent().getParcelableExtra("BUY_INTENT");
        return shadowOf(buyIntent).getSavedIntent();
    }

    @Test
    public void withoutPlayStoreBillingIsUnavailableAndAdsStay() {
        LevelActivity activity = start().get();
        // Without installStore() the bind fails, and BillingStateListener then logs code 3.
        assertTrue(logged("Billing service unavailable on device."));
        assertTrue(logged("Levelling- Billing setup failed: 3"));
        assertAds(activity, View.VISIBLE);
    }

    @Test
    public void unpaidShowsRemoveAdsAndKeepsAds() {
        installStore();
        LevelActivity activity = start().get();
        // The SKU details query is answered with the one product the catalogue sells.
        assertEquals(activity.getString(R.string.remove_ads), activity.billingListener.f.get(0).getSku());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.removeAd).getVisibility());
        assertAds(activity, View.VISIBLE);
    }

    @Test
    public void paidPurchaseHidesAdsAndIsAcknowledged() throws Exception {
        installStore();
        LevelActivity activity = start().get();
        ProxyBillingActivity proxy = buy(activity);
        // The proxy launches the buy screen with request code 100, so the result must come back
        // under 100.
        assertEquals(100, shadowOf(proxy).getLastIntentSenderRequest().requestCode);
        // The Intent that complete() returns is the buy screen's RESULT_OK data.
        Intent paid = BillingService.complete(buyScreen(proxy));
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_OK, paid);
        idle();
        assertAds(activity, View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.removeAd).getVisibility());
        // The flag persists the purchase, the store's record is marked acknowledged, and the
        // client logs result 0.
        assertTrue(activity.getSharedPref().getBoolean("purchased", false));
        assertTrue(logged("acknowledgePurchase 0"));
        assertTrue(BillingService.purchases.values().iterator().next().getBoolean("acknowledged"));
    }

    @Test
    public void cancelledPurchaseKeepsAds() {
        installStore();
        LevelActivity activity = start().get();
        ProxyBillingActivity proxy = buy(activity);
        // A cancel with no data finishes the proxy and records no purchase.
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(proxy.isFinishing());
        assertAds(activity, View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.removeAd).getVisibility());
        assertTrue(BillingService.purchases.isEmpty());
    }

    @Test
    public void savedPurchaseHidesAdsWithoutBilling() {
        installStore();
        // Writes the flag into the "Levelling" preferences before start.
        app.getSharedPreferences("Levelling", Context.MODE_PRIVATE).edit().putBoolean("purchased", true).commit();
        LevelActivity activity = start().get();
        assertAds(activity, View.GONE);
        // With the flag already saved, start binds no service at all.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void purchaseInTheHistoryHidesAds() throws Exception {
        installStore();
        // Records a purchase before start, so only the purchase history query can find it.
        BillingService.complete(new Intent().putExtra("packageName", app.getPackageName())
                .putExtra("productId", app.getString(R.string.remove_ads)));
        LevelActivity activity = start().get();
        assertAds(activity, View.GONE);
        assertTrue(activity.getSharedPref().getBoolean("purchased", false));
    }

    @Test
    public void offlineAsksToRecheckOrClose() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored halfway through.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LevelActivity activity = start().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alert_title), shadowOf(dialog).getTitle().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Positive rechecks: with the network back, the dialog closes and topAd's field b is set
        // as at startup.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNotNull(((com.google.android.gms.ads.AdView) activity.findViewById(R.id.topAd)).b);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline again, initBilling() reopens the alert, and its negative button finishes the
        // activity.
        activity.initBilling();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
