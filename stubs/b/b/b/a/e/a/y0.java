/*
 * Stand-in for Google Mobile Ads' initialisation status when initialisation is unavailable.
 */
package b.b.b.a.e.a;

public final class y0 {
    public final z0 a;

    public y0(z0 settings) {
        a = settings;
    }
}
