package bj;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Shared consumers: REQUIRE_NON_NULL accepts any value that is present.
 */
public final class Consumers {

    public static final Consumer<Object> REQUIRE_NON_NULL = Objects::requireNonNull;

    private Consumers() {
    }
}
