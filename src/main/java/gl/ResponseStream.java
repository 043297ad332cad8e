package gl;

import java.io.IOException;
import java.io.InputStream;

/**
 * Something that can be opened to read a backend reply.
 */
public interface ResponseStream {
    /** Sends the request if needed and returns the reply body. */
    InputStream openStream() throws IOException;
}
