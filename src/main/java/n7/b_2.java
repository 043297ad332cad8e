package n7;

import java.util.Objects;

/**
 * Checks of arguments.
 */
public final class b_2 {

    private b_2() {
    }

    /** Gives the value, or throws a NullPointerException when it is null. */
    public static Object m(Object value) {
        return Objects.requireNonNull(value);
    }
}
