// Stand-in for com.facebook.internal.b0_2 (obfuscated name in the Facebook package): a small holder, by constructor.
package com.facebook.internal;

import android.net.Uri;
import android.os.Handler;

/**
 * Holds a media address (a), or an event dispatcher's handler (b) and listener (c).
 */
public final class b0_2 {

    public final Uri a;
    public final Handler b;
    public final Object c;

    public b0_2(Uri uri) {
        this.a = uri;
        this.b = null;
        this.c = null;
    }

    public b0_2(Handler handler, Object listener) {
        this.a = null;
        this.b = handler;
        this.c = listener;
    }
}
