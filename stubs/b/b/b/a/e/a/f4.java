/*
 * Stand-in for Google Mobile Ads' adapter registry, one per process (a); nothing to register.
 */
package b.b.b.a.e.a;

import android.content.Context;

public final class f4 {
    public static f4 a;

    public void a(Context context, String appId) {
    }
}
