package b.b.b.b.a.a;

/**
 * Stand-in for Play Core's update component: f gives the update manager.
 */
public final class s {
    public final g f;

    public s(g module) {
        f = module;
    }
}
