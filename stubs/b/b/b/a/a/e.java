/*
 * Stand-in for Google Mobile Ads' ad request, made from its builder a_2.
 */
package b.b.b.a.a;

public final class e {
    public e(a_2 builder) {
    }

    /** Stand-in for the ad request's builder. */
    public static final class a_2 {
    }
}
