package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers (or trailers) sent with a call.
 */
public class CallHeaders {
    public final Map<String, String> values = new LinkedHashMap<>();

    public CallHeaders put(String name, String value) {
        values.put(name, value);
        return this;
    }
}
