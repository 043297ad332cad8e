// Stand-in for com.applovin.exoplayer2.m.b_2 (media player library inside the AppLovin SDK, obfuscated name): a video size value restored from a Bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

/**
 * A video size value, kept as the Bundle it was saved in.
 */
public final class b_2 implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private b_2(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static b_2 a(Bundle bundle) {
        return new b_2(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
