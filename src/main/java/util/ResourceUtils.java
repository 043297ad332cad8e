package util;

/**
 * Checks on values taken from framework collections.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** Throws NullPointerException when value is null, otherwise returns it. */
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
        return value;
    }
}
