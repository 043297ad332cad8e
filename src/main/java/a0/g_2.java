package a0;

import java.util.Objects;

/**
 * Checks of arguments.
 */
public final class g_2 {

    private g_2() {
    }

    /** Gives the value, or throws a NullPointerException when it is null. */
    public static Object x(Object value) {
        return Objects.requireNonNull(value);
    }
}
