package m;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The container a component factory reads its dependencies from: for each type, the set of
 * components registered under it.
 */
public final class ComponentContainer {

    private final Map<Class<?>, Set<Object>> components = new HashMap<>();

    public ComponentContainer(Map<Class<?>, ? extends Set<?>> components) {
        for (Map.Entry<Class<?>, ? extends Set<?>> entry : components.entrySet()) {
            this.components.put(entry.getKey(), Collections.unmodifiableSet(new LinkedHashSet<Object>(entry.getValue())));
        }
    }

    /** Every component registered under the type; an empty set when there is none. */
    public Set<Object> i(Class<?> type) {
        Set<Object> set = components.get(type);
        return set == null ? Collections.emptySet() : set;
    }
}
