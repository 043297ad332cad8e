package kb;

import java.util.Map;

/**
 * How documents are written as JSON: the encoders of objects (a) and of plain values (b) by type,
 * the encoder used when none matches (c), and whether null values are left out (d).
 */
public final class JsonEncodingConfig {

    public final Map<Class<?>, Object> a;
    public final Map<Class<?>, Object> b;
    public final Object c;
    public final boolean d;

    public JsonEncodingConfig(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback,
               boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNullValues;
    }
}
