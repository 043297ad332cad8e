package defaults;

import java.io.IOException;

import encoders.EncodeException;
import encoders.ValueEncoder;

import streams.EncoderContext;

/**
 * The encoder used for values no other encoder is registered for: it refuses them.
 */
public class FallbackEncoder implements ValueEncoder {
    @Override
    public void encode(Object value, EncoderContext context) throws IOException {
        throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
