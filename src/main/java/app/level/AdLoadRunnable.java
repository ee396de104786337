/*
 * While ads are not hidden and the activity is neither destroyed nor paused, gives the activity's
 * interstitialAd an AdLoadCallback through b and then calls its d with the activity.
 */
package app.level;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class AdLoadRunnable implements Runnable {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ AdLoadRunnable(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void run() {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        if (!levelActivity.adsHidden && !levelActivity.destroyed && !levelActivity.paused) {
            b.b.b.a.a.x.a_2 interstitialAd = levelActivity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.b(new AdLoadCallback(levelActivity));
                // The field is read again, so d is skipped if it became null after b.
                b.b.b.a.a.x.a_2 interstitialAdAgain = levelActivity.interstitialAd;
                if (interstitialAdAgain != null) {
                    interstitialAdAgain.d(levelActivity);
                }
            }
        }
    }
}
