// Stand-in for com.google.protobuf.k1_2 (Protocol Buffers, obfuscated name): the schema of a message type.
package com.google.protobuf;

import java.io.IOException;

/**
 * Writes the fields of a message through a writer.
 */
public interface k1_2 {
    void e(b_2 message, Object writer) throws IOException;
}
