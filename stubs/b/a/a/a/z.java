/*
 * Stand-in for Play Billing's broadcast manager: the context (a) and the PURCHASES_UPDATED
 * receiver (b).
 */
package b.a.a.a;

import android.content.Context;

public final class z {
    public final Context a;
    public final x b;

    public z(Context context, i listener) {
        a = context;
        b = new x(this, listener);
    }
}
