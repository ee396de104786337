/*
 * Ad tests on a started activity. start() already leaves both banners requested and both
 * interstitial slots filled. Each test therefore drives the runnables or loadInterstitial directly
 * and checks dialogs through ShadowDialog, idling the main looper after each step that posts work.
 */
package com.galvedex.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import app.level.AdLoadCallback;
import app.level.AdLoadRunnable;
import app.level.RefreshStateRunnable;
import app.level.UpdateRunnable;

import b.b.b.a.e.a.g4;
import b.b.b.a.e.a.z0;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTest {

    @Test
    public void startInitialisesAdsAndLoadsBanners() {
        LevelActivity activity = start().get();
        z0 settings = z0.a();
        assertTrue(settings.e);
        assertFalse(settings.f);
        assertTrue(settings.d.a instanceof g4);
        assertTrue(settings.d.b);
        assertNotNull(((AdView) activity.findViewById(R.id.topAd)).b);
        assertNotNull(((AdView) activity.findViewById(R.id.bottomAd)).b);
    }

    @Test
    public void interstitialsLoadAndShow() {
        LevelActivity activity = start().get();
        // The two slots load different ad units: the cache from ads_full, the shown slot from
        // ads_often.
        assertEquals(activity.getString(R.string.ads_full), activity.interstitialAdCache.a);
        assertEquals(activity.getString(R.string.ads_often), activity.interstitialAd.a);
        activity.loadInterstitial(true);
        idle();
        // With true, the call ends with an ad dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, loadInterstitial(false) leaves interstitialAd null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.loadInterstitial(false);
        idle();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void timersShowInterstitials() {
        LevelActivity activity = start().get();
        // Run directly, UpdateRunnable shows the cached ad. That ad is dismissed so the timed one
        // can be told apart.
        new UpdateRunnable(activity).run();
        Dialog cached = ShadowDialog.getLatestDialog();
        assertTrue(cached.isShowing());
        cached.dismiss();

        // Three minutes of looper time are enough for the timed show, and its ad carries an
        // AdLoadCallback in field c.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(activity.interstitialAd.c instanceof AdLoadCallback);
        ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
        assertFalse(shown.isShowing());
        assertNotSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nothingShowsWhenAdsAreHiddenOrPaused() {
        ActivityController<LevelActivity> controller = start();
        LevelActivity activity = controller.get();
        // Each runnable runs once with ads hidden and once with the activity paused, and neither
        // run may show any dialog.
        activity.hideAds();
        new UpdateRunnable(activity).run();
        new AdLoadRunnable(activity).run();
        new RefreshStateRunnable(activity).run();
        activity.showAds();
        controller.pause();
        new UpdateRunnable(activity).run();
        new AdLoadRunnable(activity).run();
        new RefreshStateRunnable(activity).run();
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
