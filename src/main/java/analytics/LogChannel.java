package analytics;

import android.util.Log;

/**
 * One log level of the measurement log. Messages are written with the channel's priority; the
 * arguments are appended after the message.
 */
public class LogChannel {
    private final String tag;
    private final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void logMessage(String message) {
        Log.println(priority, tag, message);
    }

    public void logWithArg(String message, Object arg) {
        Log.println(priority, tag, message + ": " + arg);
    }

    public void logWithTwoArgs(Object arg1, String message, Object arg2) {
        Log.println(priority, tag, message + ": " + arg1 + ", " + arg2);
    }

    public void logWithThreeArgs(Object arg1, String message, Object arg2, Object arg3) {
        Log.println(priority, tag, message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
