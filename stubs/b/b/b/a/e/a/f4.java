package b.b.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' adapter registry, one per process (a); nothing to register.
 */
public final class f4 {
    public static f4 a;

    public void a(Context context, String appId) {
    }
}
