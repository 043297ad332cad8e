package util;

/**
 * Argument checks.
 */
public final class Checks {

    private Checks() {
    }

    /** Returns value, or throws NullPointerException naming the argument when it is null. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
