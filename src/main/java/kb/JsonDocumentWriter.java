package kb;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import g5.Document;

/**
 * Writes documents as JSON to a writer (b): f opens the top object and writes a document's
 * values into it, h closes it. Nested documents, maps, collections and arrays become nested JSON;
 * other values are written as numbers, booleans or text. The encoder tables (objectEncoders,
 * valueEncoders, fallbackEncoder) are those of the kb.JsonEncodingConfig settings;
 * ignoreNullValues leaves null values out.
 */
public final class JsonDocumentWriter {

    public final JsonWriter b;
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;
    private boolean open;

    public JsonDocumentWriter(Writer out, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
               Object fallback, boolean ignoreNullValues) {
        this.b = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes the document's values into the top object, opening it first if needed. */
    public JsonDocumentWriter f(Document document) throws IOException {
        if (!open) {
            b.beginObject();
            open = true;
        }
        writeFields(document.fields);
        return this;
    }

    /** Closes the top object. */
    public void h() throws IOException {
        if (open) {
            b.endObject();
            open = false;
        }
    }

    private void writeFields(Map<?, ?> fields) throws IOException {
        for (Map.Entry<?, ?> entry : fields.entrySet()) {
            if (entry.getValue() == null && ignoreNullValues) {
                continue;
            }
            b.name(String.valueOf(entry.getKey()));
            writeValue(entry.getValue());
        }
    }

    private void writeValue(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Document) {
            b.beginObject();
            writeFields(((Document) value).fields);
            b.endObject();
        } else if (value instanceof Map) {
            b.beginObject();
            writeFields((Map<?, ?>) value);
            b.endObject();
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) value) {
                writeValue(item);
            }
            b.endArray();
        } else if (value.getClass().isArray()) {
            b.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                writeValue(Array.get(value, i));
            }
            b.endArray();
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else {
            b.value(String.valueOf(value));
        }
    }
}
