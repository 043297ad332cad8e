/*
 * Holds a fixed key-value map that callers cannot change after construction, compared and hashed
 * by its contents, so it can take part in AddressGroup's equality and in hash map keys.
 */
package channel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Attributes attached to a group of addresses. {@link #EMPTY} has none.
 */
public final class AddressAttributes {
    public static final AddressAttributes EMPTY = new AddressAttributes(Collections.emptyMap());

    private final Map<String, Object> values;

    public AddressAttributes(Map<String, Object> values) {
        // Copies the map before wrapping it, so later changes to the caller's map do not reach
        // these attributes.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressAttributes && values.equals(((AddressAttributes) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
