/*
 * Static precondition checks that return their argument when it passes, so they can be used inline
 * in assignments; each one throws at once when its check fails.
 */
package checks;

/**
 * Argument checks that throw when a precondition does not hold.
 */
public final class Guard {
    private Guard() {
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Same check and same message as notNull.
     */
    public static <T> T requireNonNull(T value) {
        return notNull(value);
    }

    public static <T> T requireNonNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Any non-empty string passes, including one made only of spaces; null and "" throw the same
     * exception.
     */
    public static String requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void requireArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
