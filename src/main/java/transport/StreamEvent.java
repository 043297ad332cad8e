package transport;

/**
 * A named event of a stream that is counted each time it happens.
 */
public class StreamEvent {
    public final String name;
    private int count;

    public StreamEvent(String name) {
        this.name = name;
    }

    public synchronized void fire() {
        count++;
    }

    public synchronized int count() {
        return count;
    }
}
