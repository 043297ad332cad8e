package requests;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests waiting for their answer, by id. Callers lock the map itself while they change it.
 */
public class RequestRegistry {
    public final Map<String, Object> pending = new HashMap<>();

    public void add(String id, Object request) {
        synchronized (pending) {
            pending.put(id, request);
        }
    }
}
