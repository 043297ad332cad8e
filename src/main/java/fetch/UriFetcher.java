/*
 * Opens a content URI through the resolver and keeps what it opened so that close can release it.
 * Kind 0 yields an input stream; other kinds yield a read-only file descriptor.
 */
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Reads a local URI through the content resolver. Kind 0 opens an input stream, any other kind a
 * file descriptor.
 */
public class UriFetcher implements Fetcher {
    private final ContentResolver resolver;
    private final Uri uri;
    private final int kind;
    private Closeable data;

    public UriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws IOException {
        Closeable opened = kind == 0 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
        // The resolver can return null; that case is turned into FileNotFoundException.
        if (opened == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        data = opened;
        return opened;
    }

    @Override
    public void close() throws IOException {
        if (data != null) {
            data.close();
            // Clearing the reference makes a second close do nothing.
            data = null;
        }
    }
}
