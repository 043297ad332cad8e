package logs;

import android.util.Log;

/**
 * Debug logging of the in-app messaging code.
 */
public final class DebugLog {
    private static final String TAG = "FIAM.Display";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
