package support;

/**
 * Checks for states that must not happen; {@link #fail(Object)} always throws.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws for an unexpected value. */
    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
