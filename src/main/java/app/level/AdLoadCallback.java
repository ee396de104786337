/*
 * Keeps the LevelActivity given at construction in f$0. On dismissal it clears that activity's
 * interstitialAd first, then runs RefreshStateRunnable directly on the calling thread rather than
 * posting it, so the refresh already sees no ad.
 */
package app.level;

import com.galvedex.measure.LevelActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen callback of the interstitial that AdLoadRunnable shows: once it is dismissed, the
 * shown ad is dropped and RefreshStateRunnable brings the next one.
 */
public final /* synthetic */ class AdLoadCallback extends FullScreenContentCallback {
    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ AdLoadCallback(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        LevelActivity levelActivity = this.f$0;
        // Throws if the activity passed in was null.
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        levelActivity.interstitialAd = null;
        new RefreshStateRunnable(levelActivity).run();
    }
}
