package streams;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import encoders.EncodeException;
import encoders.Encoder;
import encoders.ValueEncoder;

/**
 * Where encoders write: the output stream, the encoders by value class, the plain value writers
 * and the fallback encoder. Values with a registered encoder are encoded by it; strings, numbers
 * and booleans are written as text; anything else goes to the fallback.
 */
public class EncoderContext {
    private final OutputStream stream;
    private final Map encoders;
    private final Map valueWriters;
    private final ValueEncoder fallback;

    public EncoderContext(OutputStream stream, Map encoders, Map valueWriters, ValueEncoder fallback) {
        this.stream = stream;
        this.encoders = encoders;
        this.valueWriters = valueWriters;
        this.fallback = fallback;
    }

    /** Writes a value, nested values through their own encoders. */
    public EncoderContext add(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        Encoder encoder = (Encoder) encoders.get(value.getClass());
        if (encoder == null) {
            encoder = (Encoder) valueWriters.get(value.getClass());
        }
        if (encoder != null) {
            encoder.encode(value, this);
        } else if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
            stream.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        } else if (fallback != null) {
            fallback.encode(value, this);
        } else {
            throw new EncodeException("No encoder for " + value.getClass());
        }
        return this;
    }
}
