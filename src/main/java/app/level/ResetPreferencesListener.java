/*
 * Handles a dialog button: preferences are wiped through the static LevelActivity.instance rather
 * than the captured activity, with a blocking commit, and the pitch, roll and balance calibration
 * arrays are zeroed in place only when that commit returned true. The sensor's listener, when set,
 * receives the outcome whether it is true or false.
 */
package app.level;

import android.app.Activity;
import android.content.DialogInterface;

import com.galvedex.measure.LevelActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the activity's saved preferences and the sensor's calibration, then reports whether
 * clearing worked.
 */
public final /* synthetic */ class ResetPreferencesListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ ResetPreferencesListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        OrientationSensor orientationSensor = levelActivity.orientationSensor;
        // A null orientationSensor throws here, before any preferences are touched.
        Intrinsics.checkNotNull(orientationSensor);
        boolean cleared = false;
        // A failed or throwing commit leaves cleared false, so the calibration keeps its
        // values.
        try {
            Activity instance = LevelActivity.instance;
            Intrinsics.checkNotNull(instance);
            // commit writes synchronously and returns whether the write succeeded; MODE_PRIVATE
            // picks this activity's own preferences.
            cleared = instance.getPreferences(Activity.MODE_PRIVATE).edit().clear().commit();
        } catch (Exception unused) {
        }
        if (cleared) {
            Arrays.fill(orientationSensor.calibratedPitch, 0.0f);
            Arrays.fill(orientationSensor.calibratedRoll, 0.0f);
            Arrays.fill(orientationSensor.calibratedBalance, 0.0f);
        }
        if (orientationSensor.listener != null) {
            CalibrationCallback sensorCallback = orientationSensor.listener;
            Intrinsics.checkNotNull(sensorCallback);
            sensorCallback.onCalibrationReset(cleared);
        }
    }
}
