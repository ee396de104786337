/*
 * Calls d on the activity's interstitialAdCache when that is non-null, ads are not hidden and the
 * activity is neither destroyed nor paused.
 */
package app.level;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class UpdateRunnable implements Runnable {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ UpdateRunnable(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void run() {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        b.b.b.a.a.x.a_2 interstitialAd = levelActivity.interstitialAdCache;
        if (interstitialAd != null && !levelActivity.adsHidden && !levelActivity.destroyed && !levelActivity.paused) {
            // d gets the static LevelActivity.instance, not the captured activity; a null instance
            // throws.
            LevelActivity instance = LevelActivity.instance;
            Intrinsics.checkNotNull(instance);
            interstitialAd.d(instance);
        }
    }
}
