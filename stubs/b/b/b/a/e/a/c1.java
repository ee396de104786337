/*
 * Stand-in for Google Mobile Ads' settings service: it keeps the initialisation listener (a) and
 * notes that initialisation was asked for (b); with no network nothing completes it.
 */
package b.b.b.a.e.a;

import b.b.b.a.c.b_2;

public final class c1 {
    public g4 a;
    public boolean b;

    public void r0(g4 listener) {
        a = listener;
    }

    public void b() {
        b = true;
    }

    /** Opens the debug menu of an ad unit; the stand-in has none. */
    public void F(String adUnitId, b_2<?> context) {
    }
}
