package g5;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A document to write out: its named values, in the order they were added.
 */
public final class Document {

    public final Map<String, Object> fields = new LinkedHashMap<>();
}
