package encoders;

import java.io.IOException;

import streams.EncoderContext;

/**
 * Writes a value of one class through an encoder context.
 */
public interface Encoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
