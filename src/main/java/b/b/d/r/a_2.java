/*
 * Builds a d_2 from the Set that d0.c returns for f.class and a single e holder, which is created
 * on the first call and kept in the volatile e.a so later calls share it.
 */
package b.b.d.r;

import b.b.d.k.d0;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class a_2 implements ComponentFactory {
    public static final a_2 a = new a_2();

    @Override
    public final Object create(ComponentContainer container) {
        Set set = ((d0) container).c(f.class);
        // Lazily create the shared holder with double-checked locking.
        e holder = e.a;
        if (holder == null) {
            synchronized (e.class) {
                holder = e.a;
                if (holder == null) {
                    holder = new e();
                    e.a = holder;
                }
            }
        }
        return new d_2(set, holder);
    }
}
