package s5;

import java.util.Objects;

/**
 * Collects the player's analytics events, timed by the clock it was made with.
 */
public final class s_2 {

    public final n7.a_2 clock;

    public s_2(n7.a_2 clock) {
        this.clock = Objects.requireNonNull(clock);
    }
}
