/*
 * Stand-in for Firebase's component container: one instance per type (a) and sets of instances
 * per type (c).
 */
package b.b.d.k;

import com.google.firebase.components.ComponentContainer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class d0 implements ComponentContainer {
    private final Map<Class<?>, Object> instances;
    private final Map<Class<?>, Set<?>> sets;

    public d0(Map<Class<?>, Object> instances, Map<Class<?>, Set<?>> sets) {
        this.instances = instances;
        this.sets = sets;
    }

    public Object a(Class<?> type) {
        return instances.get(type);
    }

    public Set<?> c(Class<?> type) {
        Set<?> set = sets.get(type);
        return set == null ? Collections.emptySet() : set;
    }
}
