/*
 * Holds one shared instance in volatile a; callers lock on the set b.
 */
package b.b.d.r;

import java.util.HashSet;
import java.util.Set;

public class e {
    public static volatile e a;
    public final Set<f> b = new HashSet<>();
}
