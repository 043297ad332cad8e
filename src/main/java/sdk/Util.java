package sdk;

import android.os.Build;

import java.util.Objects;

/**
 * Platform facts and small helpers used by the media code.
 */
public final class Util {
    /** The API level of the device. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** True when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
