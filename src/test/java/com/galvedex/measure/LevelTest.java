/*
 * Robolectric tests of LevelActivity, driven by AppTest's helpers: start opens the activity,
 * pitched and reading feed sensor values, and model exposes the state those readings produce. They
 * check the start screen, orientation and tilt, where the bubble is painted, the missing-sensor
 * path, the bip rate, tap locking, and how pause and resume handle the sensor listeners and the
 * refresh timer.
 */
package com.galvedex.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.level.Orientation;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

public class LevelTest extends AppTest {

    @Test
    public void startShowsTheScreen() {
        LevelActivity activity = start().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txv_title).getVisibility());
        // The ad-removal control stays hidden while both ad slots show.
        assertEquals(View.GONE, activity.findViewById(R.id.removeAd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.level).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topAd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomAd).getVisibility());
    }

    @Test
    public void readingsMoveTheBubble() {
        LevelActivity activity = start().get();
        // Both sensors must feed the same listener object, activity.orientationSensor.
        assertTrue(shadowOf(sensorManager).hasListener(activity.orientationSensor, accelerometer));
        assertTrue(shadowOf(sensorManager).hasListener(activity.orientationSensor, magnetometer));
        pitched(0);
        assertEquals(Orientation.LANDING, model().orientation);
        assertEquals(0f, model().tiltX, 0.05f);
        assertEquals(0f, model().tiltY, 0.05f);
        pitched(5);
        assertEquals(5f, model().tiltX, 0.05f);
        // sinY is the sine divided by 0.5, with the sign opposite to the tilt: for 5 degrees it is
        // -0.0872 / 0.5 ≈ -0.174.
        assertEquals(-Math.sin(Math.toRadians(5)) / 0.5, model().sinY, 0.001);
    }

    @Test
    public void eachWayOfHoldingIsRead() {
        start();
        // A gravity of 9.81 split so that the device sits 3 degrees off one axis: side ≈ 0.513 and
        // along ≈ 9.797.
        double side = 9.81 * Math.sin(Math.toRadians(3));
        double along = 9.81 * Math.cos(Math.toRadians(3));
        // Putting along on either sign of either axis selects each of the four orientations, and
        // each must still read the same 3-degree tilt.
        reading(side, along, 0);
        assertEquals(Orientation.TOP, model().orientation);
        assertEquals(3f, model().tiltX, 0.05f);
        reading(side, -along, 0);
        assertEquals(Orientation.BOTTOM, model().orientation);
        assertEquals(3f, model().tiltX, 0.05f);
        reading(-along, side, 0);
        assertEquals(Orientation.RIGHT, model().orientation);
        assertEquals(3f, model().tiltX, 0.05f);
        reading(along, side, 0);
        assertEquals(Orientation.LEFT, model().orientation);
        assertEquals(3f, model().tiltX, 0.05f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theViewDrawsTheBubbleWhereTheReadingPutsIt() {
        LevelActivity activity = start().get();
        pitched(15);
        View view = activity.findViewById(R.id.level);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For a 1000 × 1600 view, reach = 1000 × 0.4 × 0.8 = 320 pixels.
        float reach = Math.min(view.getWidth(), view.getHeight()) * 0.4f * 0.8f;
        // The bubble sits above centre by sin(15°) / 0.5 × reach: 0.5176 × 320 ≈ 166, so in that
        // view it is at y ≈ 800 − 166 = 634.
        int bubbleY = Math.round(view.getHeight() / 2f - (float) Math.sin(Math.toRadians(15)) / 0.5f * reach);
        assertEquals(Color.WHITE, bitmap.getPixel(view.getWidth() / 2, bubbleY));
        assertEquals(Color.rgb(170, 210, 90), bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2 + Math.round(reach)));
    }

    @Test
    public void missingSensorIsNotSupported() {
        shadowOf(sensorManager).removeSensor(magnetometer);
        LevelActivity activity = start().get();
        assertEquals(activity.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());
        // Without the magnetometer no listener is built or registered, not even for the
        // accelerometer.
        assertNull(activity.orientationSensor.listener);
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }

    @Test
    public void levelReadingBipsOncePerRate() {
        LevelActivity activity = start().get();
        ShadowSoundPool sounds = shadowOf(activity.getSoundPool());
        pitched(0);
        assertTrue(sounds.wasResourcePlayed(R.raw.bip));
        sounds.clearPlayed();
        // A second level reading right after the first stays silent, because the last sound time
        // is too recent.
        pitched(0);
        assertFalse(sounds.wasResourcePlayed(R.raw.bip));
        // With the last sound time reset to 0 the rate no longer blocks, so the silence at 5
        // degrees shows that a bip also needs a level reading.
        activity.setLastSoundTime(0);
        pitched(5);
        assertFalse(sounds.wasResourcePlayed(R.raw.bip));
    }

    @Test
    public void tapLocksAndUnlocksTheReading() {
        LevelActivity activity = start().get();
        pitched(5);
        View level = activity.findViewById(R.id.level);
        // The first tap freezes the 5-degree reading, so the 10-degree one is ignored; the second
        // tap lets readings through again.
        level.performClick();
        pitched(10);
        assertEquals(5f, model().tiltX, 0.05f);
        level.performClick();
        pitched(10);
        assertEquals(10f, model().tiltX, 0.05f);
    }

    @Test
    public void pauseStopsListeningAndResumeListensAgain() {
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class).create();
        Timer created = controller.get().getRefreshTimer();
        controller.start().postCreate(null).resume().visible();
        idle();
        LevelActivity activity = controller.get();
        controller.pause();
        assertFalse(shadowOf(sensorManager).hasListener(activity.orientationSensor));
        assertNull(activity.getRefreshTimer());
        // java.util.Timer throws IllegalStateException when a task is scheduled on a cancelled
        // timer, so this proves pause cancelled the timer captured after create.
        assertThrows(IllegalStateException.class, () -> created.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 60000L));
        controller.resume();
        assertTrue(shadowOf(sensorManager).hasListener(activity.orientationSensor, accelerometer));
        assertNotNull(activity.getRefreshTimer());
        controller.pause().stop().destroy();
        assertTrue(activity.destroyed);
    }

    @Test
    public void titleButtonCloses() {
        LevelActivity activity = start().get();
        activity.findViewById(R.id.txv_title).performClick();
        assertTrue(activity.isFinishing());
    }
}
