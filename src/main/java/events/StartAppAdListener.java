package events;

/**
 * An event to send: its payload, either bytes or a log event to encode.
 */
public class StartAppAdListener {
    public final Object payload;

    public StartAppAdListener(Object payload) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
    }
}
