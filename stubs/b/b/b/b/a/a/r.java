/*
 * Stand-in for Play Core's update component holder, one per process (a).
 */
package b.b.b.b.a.a;

public final class r {
    public static s a;
}
