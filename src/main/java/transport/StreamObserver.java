package transport;

/**
 * Hears the messages of a stream and its end.
 */
public interface StreamObserver {
    void onMessage(Object message);

    void onClosed();
}
