/*
 * Stand-in for Google Mobile Ads' flags: d tells whether initialisation is available.
 */
package b.b.b.a.e.a;

import android.content.Context;

public final class d2 {
    public static final v1<Boolean> d = new v1<>(true);

    /** Loads the flags; the stand-in's are fixed. */
    public static void a(Context context) {
    }
}
