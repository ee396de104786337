/*
 * Drives calibration through the long-press dialog: positive calibrates, neutral resets and
 * negative cancels. The next pitched() reading then shows how tiltX and the activity's preferences
 * changed. These are the same preferences OrientationSensor writes through LevelActivity.instance.
 */
package com.galvedex.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.level.OrientationSensor;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CalibrationTest extends AppTest {

    private AlertDialog openDialog(LevelActivity activity) {
        activity.findViewById(R.id.level).performLongClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(LevelActivity activity, int button) {
        // Opens a fresh dialog for every press.
        openDialog(activity).getButton(button).performClick();
        idle();
    }

    private SharedPreferences preferences(LevelActivity activity) {
        // The activity's own preference file, the one OrientationSensor writes to.
        return activity.getPreferences(Context.MODE_PRIVATE);
    }

    @Test
    public void longPressOpensTheDialog() {
        LevelActivity activity = start().get();
        AlertDialog dialog = openDialog(activity);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.calibrate_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.calibrate_message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void calibrateMakesTheNextReadingTheZero() {
        LevelActivity activity = start().get();
        press(activity, DialogInterface.BUTTON_POSITIVE);
        pitched(2);
        assertEquals(activity.getString(R.string.calibrate_saved), ShadowToast.getTextOfLatestToast());
        // Raising the top edge gives a negative pitch, so 2 degrees is stored as -2.
        assertEquals(-2f, preferences(activity).getFloat("pitch.LANDING", 0f), 0.05f);
        assertEquals(0f, model().tiltX, 0.05f);
        pitched(5);
        // 5 degrees less the stored 2 reads 3.
        assertEquals(3f, model().tiltX, 0.05f);

        // A new sensor and activity still read 3, so the calibration comes back from the
        // preferences.
        OrientationSensor.instance = null;
        start();
        pitched(5);
        assertEquals(3f, model().tiltX, 0.05f);
    }

    @Test
    public void calibrationThatCannotBeStoredFails() {
        LevelActivity activity = start().get();
        press(activity, DialogInterface.BUTTON_POSITIVE);
        // With no activity the save throws, the failure toast follows, and tiltX keeps the raw 2.
        LevelActivity.instance = null;
        pitched(2);
        assertEquals(activity.getString(R.string.calibrate_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(2f, model().tiltX, 0.05f);
    }

    @Test
    public void resetShowsTheUncalibratedTiltAtOnce() {
        LevelActivity activity = start().get();
        press(activity, DialogInterface.BUTTON_POSITIVE);
        pitched(2);
        press(activity, DialogInterface.BUTTON_NEUTRAL);
        // Reset removes the stored key, and the next reading is raw at once.
        assertFalse(preferences(activity).contains("pitch.LANDING"));
        pitched(5);
        assertEquals(5f, model().tiltX, 0.05f);
    }

    @Test
    public void cancelChangesNothing() {
        LevelActivity activity = start().get();
        press(activity, DialogInterface.BUTTON_NEGATIVE);
        pitched(2);
        // Cancel leaves no calibration pending and nothing stored.
        assertFalse(activity.orientationSensor.calibrating);
        assertTrue(preferences(activity).getAll().isEmpty());
        assertEquals(2f, model().tiltX, 0.05f);
    }
}
