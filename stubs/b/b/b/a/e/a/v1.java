/*
 * Stand-in for a Google Mobile Ads flag: its value (a).
 */
package b.b.b.a.e.a;

public final class v1<T> {
    public final T a;

    public v1(T value) {
        a = value;
    }
}
