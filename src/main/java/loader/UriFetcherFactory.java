package loader;

import android.net.Uri;

import fetch.Fetcher;

/**
 * Builds the fetcher that reads a URI.
 */
public interface UriFetcherFactory {
    Fetcher s(Uri uri);
}
