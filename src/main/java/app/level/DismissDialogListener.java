/*
 * Dismisses the clicked dialog and only then calls initBilling on the captured activity, so
 * billing setup starts after the dialog is gone; the button index is ignored.
 */
package app.level;

import android.content.DialogInterface;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DismissDialogListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ DismissDialogListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        dialogInterface.dismiss();
        levelActivity.initBilling();
    }
}
