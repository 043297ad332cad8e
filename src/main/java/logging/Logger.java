package logging;

import android.util.Log;

import java.util.Locale;

/**
 * A tagged logger. The static {@link #error(String, String, Throwable)} logs under any tag.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs the message formatted with the arguments. */
    public void info(String format, Object[] args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    /** Logs the message formatted with the arguments, at debug level. */
    public void debug(String format, Object[] args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
