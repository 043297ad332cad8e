package v;

/**
 * Compares kinds given as numbers.
 */
public final class h_2 {

    private h_2() {
    }

    /** True when the value is of the kind asked for. */
    public static boolean a(int value, int kind) {
        return value == kind;
    }
}
