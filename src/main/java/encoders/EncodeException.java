package encoders;

import java.io.IOException;

/**
 * Thrown when a value cannot be encoded, for example when no encoder is registered for its class.
 */
public class EncodeException extends IOException {
    public EncodeException(String message) {
        super(message);
    }
}
