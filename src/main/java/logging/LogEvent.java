package logging;

/**
 * One entry of the app's event log: a name, its time and a short text.
 */
public class LogEvent {
    public final String name;
    public final long timeMs;
    public final String text;

    public LogEvent(String name, long timeMs, String text) {
        this.name = name;
        this.timeMs = timeMs;
        this.text = text;
    }
}
