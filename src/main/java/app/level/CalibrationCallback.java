/*
 * OrientationSensor sends every fix to onOrientationChanged with the angles already less the
 * calibration, and it reports each calibration save once.
 */
package app.level;

/**
 * Listener of OrientationSensor: hears each reading and the outcome of a calibration save or
 * reset.
 */
public interface CalibrationCallback {

    void onCalibrationReset(boolean success);

    void onCalibrationSaved(boolean success);

    void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance);
}
