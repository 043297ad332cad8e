package k2;

/**
 * Argument and state checks of the player code.
 */
public final class a_2 {

    private a_2() {
    }

    /** Throws IllegalArgumentException unless the condition holds. */
    public static void b(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException unless the condition holds. */
    public static void e(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
