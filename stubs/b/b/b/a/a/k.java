/*
 * Stand-in for Google Mobile Ads' load error: a code and a message.
 */
package b.b.b.a.a;

public final class k {
    public final int a;
    public final String b;

    public k(int code, String message) {
        a = code;
        b = message;
    }
}
