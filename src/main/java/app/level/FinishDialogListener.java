/*
 * Finishes the captured activity on any dialog button; unlike DismissDialogListener it does not
 * dismiss the dialog first, and the button index is ignored.
 */
package app.level;

import android.content.DialogInterface;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class FinishDialogListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ FinishDialogListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        levelActivity.finish();
    }
}
