/*
 * Plain mutable state that LevelView.onDraw reads. Its handler is bound to the main looper, so
 * posting the model there runs invalidate() on the UI thread, whichever thread changed the fields.
 */
package app.level;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * What the level view shows: the orientation, the tilt in the display mode's unit (tiltX, tiltY)
 * and the bubble's offset from the middle, from -1 to 1 (sinX, sinY). While locked, readings leave
 * it as it is. Run on the handler, it redraws the view.
 */
public final class LevelModel implements Runnable {
    // Sine of the tilt that takes the bubble to the edge: 30 degrees.
    public static double scale = 0.5;
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Orientation orientation;
    public boolean locked;
    public boolean redraw = true;
    public float tiltX;
    public float tiltY;
    public double sinX;
    public double sinY;
    public double magnitude;
    public double angle;
    public double scaleFactor;
    public Mode mode = Mode.DEGREES;

    public LevelModel(View view) {
        this.view = view;
    }

    /**
     * Zeroes the tilt and the bubble offset so the new orientation does not start with the old
     * one's reading; locked and mode are kept.
     */
    public void changeOrientation(Orientation orientation) {
        this.orientation = orientation;
        tiltX = 0;
        tiltY = 0;
        sinX = 0;
        sinY = 0;
    }

    @Override
    public void run() {
        view.invalidate();
    }

    /**
     * How the tilt is shown: in degrees, in percent (100 at 45 degrees) or as roof pitch (rise
     * over a run of 12), each up to its limit.
     */
    public enum Mode {
        /**
         * Limits are in each mode's own unit: 200 percent is a tilt of about 63.4 degrees, and
         * 99/12 is about 83.1 degrees.
         */
        DEGREES(90f, "°"), PERCENT(200f, "%"), ROOF_PITCH(99f, "/12");

        public final float limit;
        public final String unit;

        Mode(float limit, String unit) {
            this.limit = limit;
            this.unit = unit;
        }
    }
}
