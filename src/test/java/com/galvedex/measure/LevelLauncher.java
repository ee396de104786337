/*
 * A single Robolectric run used as a launcher, with native graphics so that drawing paints real
 * pixels on a fixed 360 by 640 dp xhdpi screen. Both sensors are added to the shadow SensorManager
 * before setup(), and the readings are sent only after it. The looper is drained before the model
 * is printed and the decor view is drawn into a bitmap.
 */
package com.galvedex.measure;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import app.level.LevelModel;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The start: runs LevelActivity under Robolectric as a phone would. It creates, starts and resumes
 * the activity on a device with an accelerometer and a magnetometer, feeds it the readings of
 * -Daccel=x,y,z and -Dmagnet=x,y,z (a phone lying flat when none are given), lets the main looper
 * run, prints the level's reading and writes target/screen.png. Not a test: run it with
 * mvn -B test -Dtest=LevelLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelLauncher {

    @Test
    public void run() throws Exception {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(magnetometer);
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).setup().get();
        // The accelerometer goes first, so the magnetometer event completes the fix.
        send(sensorManager, accelerometer, System.getProperty("accel", "0,0,9.81"));
        send(sensorManager, magnetometer, System.getProperty("magnet", "0,20,-40"));
        // Drains the main looper before the model and the screen are read.
        shadowOf(Looper.getMainLooper()).idle();

        LevelModel model = LevelView.Companion.getModel();
        System.out.printf("Level: %s tiltX=%.1f tiltY=%.1f%n", model.orientation, model.tiltX, model.tiltY);
        View root = activity.getWindow().getDecorView();
        // At xhdpi, 2 px per dp, the 360 dp width gives a 720 px wide bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the stream; the target directory must already exist, or
        // opening the file throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }

    private static void send(SensorManager sensorManager, Sensor sensor, String reading) {
        // Needs three comma-separated numbers: fewer throws ArrayIndexOutOfBoundsException, a
        // non-number throws NumberFormatException, and extra parts are ignored.
        String[] parts = reading.split(",");
        float[] values = new float[3];
        for (int i = 0; i < 3; i++) {
            // trim() allows spaces after the commas.
            values[i] = Float.parseFloat(parts[i].trim());
        }
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
    }
}
