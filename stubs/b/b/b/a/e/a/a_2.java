/*
 * Stand-in for Google Mobile Ads' flag reader, one per process (a); d is the reader to use, itself.
 */
package b.b.b.a.e.a;

public final class a_2 {
    public static final a_2 a = new a_2();
    public final a_2 d = this;

    public <T> T a(v1<T> flag) {
        return flag.a;
    }
}
