package mc;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Publishes the user agent made of the library versions (a_2) found in the component container,
 * with the registry of the versions added later.
 */
public final class b_2 {

    public final Set<Object> libraries;
    public final c_2 registry;

    public b_2(Set<?> libraries, c_2 registry) {
        this.libraries = Collections.unmodifiableSet(new LinkedHashSet<Object>(libraries));
        this.registry = registry;
    }
}
