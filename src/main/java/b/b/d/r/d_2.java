/*
 * Builds a text of f entries: the constructor joins its own set once into a, and each a() call
 * appends the current contents of the shared e holder's set, fetched while holding that set's
 * lock.
 */
package b.b.d.r;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class d_2 implements h {
    public final String a;
    public final e b;

    @Override
    public String a() {
        e holder = b;
        Set<f> entries;
        synchronized (holder.b) {
            entries = Collections.unmodifiableSet(holder.b);
        }
        // An empty holder set returns a alone. Example: a = "x/1" and holder entries y/2, z/3 give
        // "x/1 y/2 z/3", in set iteration order.
        if (entries.isEmpty()) {
            return a;
        }
        StringBuilder builder = new StringBuilder().append(a).append(' ');
        e holder2 = b;
        Set<f> entries2;
        synchronized (holder2.b) {
            entries2 = Collections.unmodifiableSet(holder2.b);
        }
        return builder.append(b(entries2)).toString();
    }

    public d_2(Set<f> entries, e holder) {
        a = b(entries);
        b = holder;
    }

    /**
     * Joins the entries as "a/b" pairs separated by spaces.
     */
    public static String b(Set<f> entries) {
        StringBuilder builder = new StringBuilder();
        Iterator<f> iterator = entries.iterator();
        while (iterator.hasNext()) {
            f entry = iterator.next();
            builder.append(entry.a());
            builder.append('/');
            builder.append(entry.b());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
