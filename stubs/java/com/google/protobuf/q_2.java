// Stand-in for com.google.protobuf.q_2 (Protocol Buffers, obfuscated name): a coded output stream writing the wire format.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protocol buffer fields in the wire format to a stream. c holds the writer object that
 * wraps this stream, handed to schemas of nested messages.
 */
public class q_2 {

    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    private final OutputStream out;
    public Object c;

    public q_2(OutputStream out) {
        this.out = out;
    }

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void littleEndian(long value, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    /** Writes the tag of a field: its number and wire type. */
    public void P(int fieldNumber, int wireType) throws IOException {
        varint(((long) fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    /** An unsigned 32-bit varint field. */
    public void Q(int fieldNumber, int value) throws IOException {
        P(fieldNumber, VARINT);
        varint(value & 0xFFFFFFFFL);
    }

    /** A signed 32-bit varint field; negative values take ten bytes. */
    public void J(int fieldNumber, int value) throws IOException {
        P(fieldNumber, VARINT);
        varint(value);
    }

    /** A 64-bit varint field. */
    public void S(int fieldNumber, long value) throws IOException {
        P(fieldNumber, VARINT);
        varint(value);
    }

    public void B(int fieldNumber, boolean value) throws IOException {
        P(fieldNumber, VARINT);
        out.write(value ? 1 : 0);
    }

    /** A fixed 32-bit field, little-endian. */
    public void F(int fieldNumber, int value) throws IOException {
        P(fieldNumber, FIXED32);
        littleEndian(value, 4);
    }

    /** A fixed 64-bit field, little-endian. */
    public void H(int fieldNumber, long value) throws IOException {
        P(fieldNumber, FIXED64);
        littleEndian(value, 8);
    }

    /** A bytes field: length, then the bytes. */
    public void D(int fieldNumber, i_2 value) throws IOException {
        P(fieldNumber, LENGTH_DELIMITED);
        byte[] bytes = value.toByteArray();
        varint(bytes.length);
        out.write(bytes);
    }

    /** A nested message: its length, then its fields written by the schema through c. */
    public void L(int fieldNumber, b_2 message, k1_2 schema) throws IOException {
        P(fieldNumber, LENGTH_DELIMITED);
        varint(message.a(schema));
        schema.e(message, c);
    }
}
