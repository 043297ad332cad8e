// Stand-in for com.google.protobuf.CodedOutputStream (Protocol Buffers): writes the wire format.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protocol buffer fields in the wire format to a stream. wrapper holds the writer object
 * that wraps this stream, handed to schemas of nested messages.
 */
public class CodedOutputStream {

    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    private final OutputStream out;
    public Object wrapper;

    public CodedOutputStream(OutputStream out) {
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
    public void writeTag(int fieldNumber, int wireType) throws IOException {
        varint(((long) fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    /** An unsigned 32-bit varint field. */
    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, VARINT);
        varint(value & 0xFFFFFFFFL);
    }

    /** A signed 32-bit varint field; negative values take ten bytes. */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, VARINT);
        varint(value);
    }

    /** A 64-bit varint field. */
    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, VARINT);
        varint(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, VARINT);
        out.write(value ? 1 : 0);
    }

    /** A fixed 32-bit field, little-endian. */
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, FIXED32);
        littleEndian(value, 4);
    }

    /** A fixed 64-bit field, little-endian. */
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, FIXED64);
        littleEndian(value, 8);
    }

    /** A bytes field: length, then the bytes. */
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, LENGTH_DELIMITED);
        byte[] bytes = value.toByteArray();
        varint(bytes.length);
        out.write(bytes);
    }

    /** A nested message: its length, then its fields written by the schema through wrapper. */
    public void writeMessage(int fieldNumber, MessageLite message, Schema schema) throws IOException {
        writeTag(fieldNumber, LENGTH_DELIMITED);
        varint(message.getSerializedSize(schema));
        schema.writeTo(message, wrapper);
    }
}
