package zb;

import java.util.Set;

/**
 * Keeps the analytics event names that can trigger in-app messages registered with the analytics
 * connection c.
 */
public final class AnalyticsEventsManager {

    /**
     * Where the trigger event names are registered.
     */
    public interface EventNames {

        void a(Set<String> names);
    }

    public final EventNames c;

    public AnalyticsEventsManager(EventNames connection) {
        this.c = connection;
    }
}
