package bj;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Shared consumers: d accepts any value that is present.
 */
public final class b_2 {

    public static final Consumer<Object> d = Objects::requireNonNull;

    private b_2() {
    }
}
