package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's in-memory cache of loaded data, by key; {@link #clear()} empties it when the main
 * screen closes.
 */
public final class CacheManager {
    private static final Map<String, Object> CACHE = new LinkedHashMap<>();

    private CacheManager() {
    }

    public static synchronized void put(String key, Object value) {
        CACHE.put(key, value);
    }

    public static synchronized Object get(String key) {
        return CACHE.get(key);
    }

    public static synchronized void clear() {
        CACHE.clear();
    }
}
