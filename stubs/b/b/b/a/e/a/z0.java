/*
 * Stand-in for Google Mobile Ads' settings manager, one per process: c is its lock, e tells that
 * initialisation started, f that it ended, d is the SDK's settings service, h the stand-in for
 * an unavailable initialisation.
 */
package b.b.b.a.e.a;

import android.content.Context;

public final class z0 {
    private static z0 i;
    public final Object c = new Object();
    public boolean e;
    public boolean f;
    public c1 d;
    public y0 h;

    public static synchronized z0 a() {
        if (i == null) {
            i = new z0();
        }
        return i;
    }

    /** Reaches the settings service. */
    public void c(Context context) {
        if (d == null) {
            d = new c1();
        }
    }

    /** The SDK's version. */
    public String b() {
        return "20.6.0";
    }
}
