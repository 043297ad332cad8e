package mc;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Publishes the user agent made of the library versions (LibraryVersion) found in the component
 * container, with the registry of the versions added later.
 */
public final class UserAgentPublisher {

    public final Set<Object> libraries;
    public final c_2 registry;

    public UserAgentPublisher(Set<?> libraries, c_2 registry) {
        this.libraries = Collections.unmodifiableSet(new LinkedHashSet<Object>(libraries));
        this.registry = registry;
    }
}
