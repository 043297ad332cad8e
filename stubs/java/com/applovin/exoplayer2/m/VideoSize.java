// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): a video size value restored from a Bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

/**
 * A video size value, kept as the Bundle it was saved in.
 */
public final class VideoSize implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private VideoSize(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static VideoSize a(Bundle bundle) {
        return new VideoSize(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
