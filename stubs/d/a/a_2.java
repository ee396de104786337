/*
 * Stand-in for the d.a logger: a writes a log line.
 */
package d.a;

import android.util.Log;

public final class a_2 {
    public static void a(String message) {
        Log.d("Levelling", message);
    }
}
