package rpc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Attributes of a call, by key. {@link #EMPTY} has none.
 */
public final class CallAttributes {
    public static final CallAttributes EMPTY = new CallAttributes(Collections.emptyMap());

    private final Map<String, Object> values;

    public CallAttributes(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Object get(String key) {
        return values.get(key);
    }
}
