// Stand-in for com.applovin.exoplayer2.b.d_2 (media player library inside the AppLovin SDK, obfuscated name): an audio attributes value restored from a Bundle.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

/**
 * An audio attributes value, kept as the Bundle it was saved in.
 */
public final class d_2 implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private d_2(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static d_2 a(Bundle bundle) {
        return new d_2(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
