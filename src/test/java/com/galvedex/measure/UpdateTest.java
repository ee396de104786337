/*
 * Robolectric tests of the update check that LevelActivity makes on start, steered by the stub's
 * static store version b_2.b: with none set nothing is started, and with a newer version the
 * update screen starts and a cancelled result is logged.
 */
package com.galvedex.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

public class UpdateTest extends AppTest {

    @Test
    public void noUpdateStartsNothing() {
        LevelActivity activity = start().get();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void newerVersionStartsTheUpdateFlowAndAFailedResultIsLogged() {
        // The stub offers an update when b exceeds the installed versionCode; b is static, so it
        // stays set for later code in this process.
        b.b.b.b.a.a.b_2.b = 2;
        LevelActivity activity = start().get();
        ShadowActivity.IntentForResult update = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, update.requestCode);
        // 1 is Play Core's AppUpdateType.IMMEDIATE, and the default of 0 makes a missing extra
        // fail.
        assertEquals(1, update.intent.getIntExtra("updateType", 0));
        shadowOf(activity).receiveResult(update.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Levelling- Update flow failed! Result code: 0")));
    }
}
