/*
 * Holds a fixed name and version, returned unchanged by a() and b(). FirebaseTest adds one that
 * shows up as "fire-core/19.0.0".
 */
package b.b.d.r;

/**
 * One library's name (a) and version (b).
 */
public final class c_2 extends f {
    private final String a;
    private final String b;

    public c_2(String name, String version) {
        a = name;
        b = version;
    }

    @Override
    public String a() {
        return a;
    }

    @Override
    public String b() {
        return b;
    }
}
