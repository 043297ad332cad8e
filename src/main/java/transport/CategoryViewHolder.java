package transport;

import java.util.Collections;
import java.util.Map;

/**
 * An event ready to send: the transport it goes through, its encoded payload, when it happened
 * (wall clock and uptime) and its metadata.
 */
public class CategoryViewHolder {
    public final String transportName;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public final Integer code;

    public CategoryViewHolder(String transportName, EncodedPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata, Integer code) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata == null ? Collections.emptyMap() : Collections.unmodifiableMap(metadata);
        this.code = code;
    }
}
