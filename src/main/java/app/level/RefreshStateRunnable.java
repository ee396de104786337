/*
 * Calls loadInterstitial(true) on the captured activity only while ads are not hidden and it is
 * neither destroyed nor paused; otherwise the run does nothing.
 */
package app.level;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class RefreshStateRunnable implements Runnable {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ RefreshStateRunnable(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void run() {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        if (!levelActivity.adsHidden && !levelActivity.destroyed && !levelActivity.paused) {
            levelActivity.loadInterstitial(true);
        }
    }
}
