// Stand-in for com.google.protobuf.ByteString (Protocol Buffers): an immutable byte string.
package com.google.protobuf;

import java.util.Arrays;

/**
 * Immutable bytes.
 */
public final class ByteString {

    private final byte[] bytes;

    /**
     * Unlike the library's ByteString, which has no public constructor and is made with copyFrom,
     * this builds one directly from a copy of the array.
     */
    public ByteString(byte[] bytes) {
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
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
