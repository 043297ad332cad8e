package s5;

import java.util.Objects;

/**
 * Collects the player's analytics events, timed by the clock it was made with.
 */
public final class AnalyticsCollector {

    public final n7.Clock clock;

    public AnalyticsCollector(n7.Clock clock) {
        this.clock = Objects.requireNonNull(clock);
    }
}
