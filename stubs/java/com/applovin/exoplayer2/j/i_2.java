// Stand-in for com.applovin.exoplayer2.j.i_2 (media player library inside the AppLovin SDK, obfuscated name): a track selection override value restored from a Bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

/**
 * A track selection override value, kept as the Bundle it was saved in.
 */
public final class i_2 implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private i_2(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static i_2 a(Bundle bundle) {
        return new i_2(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
