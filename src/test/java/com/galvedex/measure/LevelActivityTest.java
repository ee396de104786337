package com.galvedex.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @Test
    public void startShowsTheScreen() {
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.txv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.removeAd).getVisibility());
        assertNotNull(activity.findViewById(R.id.level));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topAd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomAd).getVisibility());
    }
}
