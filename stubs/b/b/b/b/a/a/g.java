/*
 * Stand-in for Play Core's update module: makes update managers for the context (a).
 */
package b.b.b.b.a.a;

import android.content.Context;

public final class g {
    public final Context a;

    public g(Context context) {
        a = context;
    }

    public b_2 a() {
        return new b_2(a);
    }
}
