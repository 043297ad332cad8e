// Stand-in for com.google.protobuf.MessageLite (Protocol Buffers): a message that a schema can write.
package com.google.protobuf;

/**
 * A protocol buffer message.
 */
public interface MessageLite {
    /** The size in bytes of the message as the schema writes it. */
    int getSerializedSize(Schema schema);
}
