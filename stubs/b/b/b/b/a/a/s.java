/*
 * Stand-in for Play Core's update component: f gives the update manager.
 */
package b.b.b.b.a.a;

public final class s {
    public final g f;

    public s(g module) {
        f = module;
    }
}
