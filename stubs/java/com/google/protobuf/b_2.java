// Stand-in for com.google.protobuf.b_2 (Protocol Buffers, obfuscated name): a message that a schema can write.
package com.google.protobuf;

/**
 * A protocol buffer message.
 */
public interface b_2 {
    /** The size in bytes of the message as the schema writes it. */
    int a(k1_2 schema);
}
