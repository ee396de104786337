/*
 * Each sensor event updates one of two stored vectors, then both go through getRotationMatrix and
 * getOrientation. The gravity row of the matrix picks the orientation and gives balance, while
 * pitch and roll come from getOrientation. A pending calibration is saved to the activity's
 * preferences and to the in-memory arrays before the listener hears of it, and every reading is
 * offset by the array entry for its orientation.
 */
package app.level;

import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.galvedex.measure.LevelActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns accelerometer and magnetometer events into how the phone is held and its pitch, roll and
 * balance in degrees, less the calibration of that orientation, for the listener. Pitch tilts the
 * top edge, roll the side edge, balance turns the phone in its own plane from upright.
 */
public final class OrientationSensor implements SensorEventListener {
    public static OrientationSensor instance;
    public Boolean supported;
    public SensorManager sensorManager;
    public Sensor sensor;
    public boolean listening;
    public CalibrationCallback listener;
    // Set to store the next reading as the calibration of its orientation.
    public boolean calibrating;
    /**
     * One entry per Orientation ordinal; each entry starts at 0.
     */
    public final float[] calibratedPitch = new float[5];
    public final float[] calibratedRoll = new float[5];
    public final float[] calibratedBalance = new float[5];
    public final int sdkVersion = Build.VERSION.SDK_INT;
    // Degrees from level within which a reading counts as level.
    public final float threshold = 0.5f;
    public final float[] accelerometerValues = new float[3];
    public final float[] magnetometerValues = new float[3];
    public final float[] orientationValues = new float[3];
    private final float[] rotation = new float[9];

    public List<Integer> requiredSensors() {
        return Arrays.asList(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any event that is not from the accelerometer is taken as a magnetometer reading, and
        // only the first three values are kept.
        float[] values = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? accelerometerValues : magnetometerValues;
        System.arraycopy(event.values, 0, values, 0, 3);
        // This fails, and nothing is reported, until both vectors are usable: the all-zero
        // magnetometer vector before its first event gives no fix.
        if (!SensorManager.getRotationMatrix(rotation, null, accelerometerValues, magnetometerValues)) {
            return;
        }
        SensorManager.getOrientation(rotation, orientationValues);
        // The last row of the rotation matrix is "up" in the phone's axes.
        float x = rotation[6];
        float y = rotation[7];
        float z = rotation[8];
        Orientation orientation;
        // z must strictly exceed both x and y to count as flat, and a tie between y and x goes to
        // TOP or BOTTOM. Example: an accelerometer reading of (0, 9.81, 0) gives y = 1, so TOP.
        if (Math.abs(z) > Math.max(Math.abs(x), Math.abs(y))) {
            orientation = Orientation.LANDING;
        } else if (Math.abs(y) >= Math.abs(x)) {
            orientation = y > 0 ? Orientation.TOP : Orientation.BOTTOM;
        } else {
            orientation = x < 0 ? Orientation.RIGHT : Orientation.LEFT;
        }
        float pitch = (float) Math.toDegrees(orientationValues[1]);
        float roll = (float) Math.toDegrees(orientationValues[2]);
        // Uses |y| so that upright and upside down share a sign. Example: x = -0.5, y = 0.866
        // gives atan2(0.5, 0.866) = 30 degrees.
        float balance = (float) Math.toDegrees(Math.atan2(-x, Math.abs(y)));
        int index = orientation.ordinal();
        if (calibrating) {
            // Cleared first, so only one reading is ever taken as the calibration, even when
            // saving fails.
            calibrating = false;
            boolean saved = false;
            try {
                Activity activity = LevelActivity.instance;
                // With no activity this throws, the catch swallows it, and saved stays false.
                Intrinsics.checkNotNull(activity);
                SharedPreferences.Editor editor = activity.getPreferences(Activity.MODE_PRIVATE).edit();
                saved = editor.putFloat("pitch." + orientation, pitch).putFloat("roll." + orientation, roll)
                        .putFloat("balance." + orientation, balance).commit();
            } catch (Exception unused) {
            }
            // The arrays change only after commit() succeeds, so memory never runs ahead of the
            // stored values.
            if (saved) {
                calibratedPitch[index] = pitch;
                calibratedRoll[index] = roll;
                calibratedBalance[index] = balance;
            }
            if (listener != null) {
                listener.onCalibrationSaved(saved);
            }
        }
        if (listener != null) {
            // Called after the save, so the calibrating reading itself comes out as 0, 0, 0.
            listener.onOrientationChanged(orientation, pitch - calibratedPitch[index], roll - calibratedRoll[index], balance - calibratedBalance[index]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
