/*
 * Stand-in for Google Play services' logger and preconditions.
 */
package b.b.b.a.b.k;

import android.util.Log;

public final class d_2 {

    public static void e0(String message) {
        Log.i("Ads", message);
    }

    public static void q0(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** Throws when a required value is missing. */
    public static void k(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
