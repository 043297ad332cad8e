package m7;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * Where the player's data comes from: the context to open local files and content with, and the
 * user agent sent with network requests.
 */
public final class DataSourceFactory {

    public final Context context;
    public final String userAgent;

    public DataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }

    /** Headers sent with a network request. */
    public Map<String, String> headers() {
        return Collections.singletonMap("User-Agent", userAgent);
    }
}
