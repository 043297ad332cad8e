package core;

import java.util.Objects;

/**
 * Null-safe object helpers.
 */
public final class ObjectsHelper {
    private ObjectsHelper() {
    }

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
