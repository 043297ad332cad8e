package r5;

import android.net.Uri;

/**
 * Builder of a subtitle track of an item (b1_2): a MIME type, b selection flags, c role flags,
 * d address, e language, f label, g id.
 */
public final class SubtitleBuilder {

    public String a;
    public int b;
    public int c;
    public Uri d;
    public String e;
    public String f;
    public String g;
}
