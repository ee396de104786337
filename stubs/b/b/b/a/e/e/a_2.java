/*
 * Stand-in for Play Billing's logger and reader of the store's answers.
 */
package b.b.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {

    /** The answer's response code; 6 (ERROR) when there is no answer. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
