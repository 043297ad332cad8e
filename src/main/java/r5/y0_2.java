package r5;

import android.net.Uri;
import android.os.Bundle;

/**
 * Request metadata of an item: the media address and search query it was asked for, and extras;
 * c is empty.
 */
public final class y0_2 implements BundleValue {

    public static final y0_2 c = new y0_2(null, null);

    /** Bundle keys: d media address, e search query, f extras. */
    public static final String d = "media_uri";
    public static final String e = "search_query";
    public static final String f = "extras";

    /** Rebuilds request metadata from its Bundle. */
    public static final BundleValueCreator g = new com.applovin.exoplayer2.a.h_2(13);

    public final Uri a;
    public final String b;
    public final Bundle extras;

    public y0_2(Uri mediaUri, String searchQuery) {
        this.a = mediaUri;
        this.b = searchQuery;
        this.extras = null;
    }

    /** Built from the builder's b (media address), c (search query) and d (extras). */
    public y0_2(android.support.v4.media.session.l_2 builder) {
        this.a = (Uri) builder.b;
        this.b = (String) builder.c;
        this.extras = builder.d;
    }
}
