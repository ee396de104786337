/*
 * Stand-in for Google Play services' object wrapper: the wrapped value (a).
 */
package b.b.b.a.c;

public final class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
