/*
 * Reads the user agent from the last FirebaseAnalytics log line, a space-separated list of
 * "name/version" entries.
 */
package com.galvedex.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import b.b.d.r.c_2;
import b.b.d.r.e;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class FirebaseTest extends AppTest {

    private static String userAgent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startLogsTheUserAgentOfTheLibraryVersions() {
        LevelActivity activity = start().get();
        String agent = userAgent();
        // By default there are only the two SDK entries.
        assertEquals(2, agent.split(" ").length);
        assertTrue(agent.contains("android-target-sdk/33"));
        assertTrue(agent.contains("android-min-sdk/21"));

        c_2 extra = new c_2("fire-core", "19.0.0");
        // Registered in e.a.b and removed in finally, so other tests keep the default two entries.
        e.a.b.add(extra);
        try {
            // Asking for the instance again logs a new agent, with the added library last.
            FirebaseAnalytics.getInstance(activity);
            String[] entries = userAgent().split(" ");
            assertEquals(3, entries.length);
            assertEquals("fire-core/19.0.0", entries[2]);
        } finally {
            e.a.b.remove(extra);
        }
    }
}
