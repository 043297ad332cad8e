// Stand-in for com.google.protobuf.i_2 (Protocol Buffers, obfuscated name): an immutable byte string.
package com.google.protobuf;

import java.util.Arrays;

/**
 * Immutable bytes.
 */
public final class i_2 {

    private final byte[] bytes;

    public i_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Arrays.equals(bytes, ((i_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
