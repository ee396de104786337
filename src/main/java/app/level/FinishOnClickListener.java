/*
 * Finishes the captured activity on a view click; the clicked view is ignored, so every view using
 * this listener closes the screen.
 */
package app.level;

import android.view.View;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class FinishOnClickListener implements View.OnClickListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ FinishOnClickListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void onClick(View view) {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        levelActivity.finish();
    }
}
