package assertion;

/**
 * Argument and state checks that throw when a condition does not hold.
 */
public final class StartAppAdListener {
    private StartAppAdListener() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
