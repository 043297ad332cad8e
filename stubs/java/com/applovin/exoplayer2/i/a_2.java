// Stand-in for com.applovin.exoplayer2.i.a_2 (media player library inside the AppLovin SDK, obfuscated name): a text cue value restored from a Bundle.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

/**
 * A text cue value, kept as the Bundle it was saved in.
 */
public final class a_2 implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private a_2(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static com.applovin.exoplayer2.i.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
