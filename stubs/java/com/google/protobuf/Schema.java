// Stand-in for com.google.protobuf.Schema (Protocol Buffers): the schema of a message type.
package com.google.protobuf;

import java.io.IOException;

/**
 * Writes the fields of a message through a writer.
 */
public interface Schema {
    void writeTo(MessageLite message, Object writer) throws IOException;
}
