package n4;

import android.util.Log;

/**
 * Log lines of the in-app messages: z at info level, y at debug level.
 */
public final class g_2 {

    public static final String TAG = "FIAM.Headless";

    private g_2() {
    }

    public static void z(String message) {
        Log.i(TAG, message);
    }

    public static void y(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
