/*
 * Pairs an event payload's bytes with their encoding, both required to be non-null, and compares
 * payloads by content: the encodings must be equal and the bytes must match element by element,
 * which hashCode mirrors.
 */
package transport;

import events.EventEncoding;

import java.util.Arrays;

/**
 * An event payload in bytes, with the encoding it is in.
 */
public class EncodedPayload {
    public final EventEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(EventEncoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        // The array is kept by reference, so changing it afterwards changes what equals and
        // hashCode return.
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodedPayload && encoding.equals(((EncodedPayload) other).encoding)
                && Arrays.equals(bytes, ((EncodedPayload) other).bytes);
    }

    @Override
    public int hashCode() {
        return encoding.hashCode() * 31 + Arrays.hashCode(bytes);
    }
}
