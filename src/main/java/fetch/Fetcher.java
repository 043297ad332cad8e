package fetch;

import java.io.IOException;

/**
 * Opens the data of one source; {@link #close()} releases it.
 */
public interface Fetcher {
    Object loadData() throws IOException;

    void close() throws IOException;
}
