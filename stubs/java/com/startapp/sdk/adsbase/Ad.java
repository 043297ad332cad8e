// Stand-in for com.startapp.sdk.adsbase.Ad (Start.io SDK).
package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Base of the Start.io ad kinds; it keeps the context the ad was made with.
 */
public abstract class Ad {

    protected final Context context;

    protected Ad(Context context) {
        this.context = context;
    }
}
