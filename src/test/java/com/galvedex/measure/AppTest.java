/*
 * Base of the Robolectric tests. The @Before step clears static state that would otherwise carry
 * over between tests in the same process, and it adds the two sensors. start() builds the activity
 * and drains the main looper, and reading() feeds in a pose so the model can be checked through
 * model().
 */
package com.galvedex.measure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import app.level.LevelModel;
import app.level.OrientationSensor;

import com.android.vending.billing.BillingService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Starts LevelActivity on a phone with an accelerometer and a magnetometer, as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    protected final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    protected final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void resetProcess() {
        OrientationSensor.instance = null;
        BillingService.catalogue.clear();
        BillingService.purchases.clear();
        b.b.b.b.a.a.b_2.b = 0;
        // Added before any start(), so the sensors exist from the activity's creation.
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(magnetometer);
    }

    protected ActivityController<LevelActivity> start() {
        // setup() runs create, start, postCreate and resume, and makes the activity visible.
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class).setup();
        idle();
        return controller;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static LevelModel model() {
        // The companion model, so it belongs to the most recently created LevelView.
        return LevelView.Companion.getModel();
    }

    /** Sends an accelerometer reading (the "up" vector, in m/s2) and a magnetometer reading. */
    protected void reading(double x, double y, double z) {
        float[] up = {(float) x, (float) y, (float) z};
        // The accelerometer goes first, so the magnetometer event that follows gives a fix with
        // the new up vector. idle() then runs whatever the reading posted.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, up).build(), accelerometer);
        // A fixed field that is not parallel to "up" in the flat and upright poses, so
        // getRotationMatrix succeeds for them.
        float[] field = {0f, 20f, -40f};
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field).build(), magnetometer);
        idle();
    }

    /** Lying flat, the top edge raised by the given degrees. */
    protected void pitched(double degrees) {
        double radians = Math.toRadians(degrees);
        // Example: 2 degrees sends (0, 0.342, 9.804).
        reading(0, 9.81 * Math.sin(radians), 9.81 * Math.cos(radians));
    }

    /** Installs the stand-in store as Play Store's billing service, selling the remove-ads product. */
    protected void installStore() {
        ComponentName store = new ComponentName("com.android.vending", BillingService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        // The bind action lets the billing client's bind intent resolve to this component.
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(store, Robolectric.setupService(BillingService.class).onBind(null));
        // Prices the remove_ads product at "1.99".
        BillingService.catalogue.put(app.getString(R.string.remove_ads), "1.99");
    }
}
