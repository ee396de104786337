package app.level;

import android.content.DialogInterface;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm handler that asks the activity's orientation sensor to calibrate on its next reading.
 */
public final /* synthetic */ class PromptConfirmListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ PromptConfirmListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        OrientationSensor orientationSensor = levelActivity.orientationSensor;
        // orientationSensor must be set before this dialog can be confirmed, or this throws
        // instead of calibrating.
        Intrinsics.checkNotNull(orientationSensor);
        orientationSensor.calibrating = true;
    }
}
