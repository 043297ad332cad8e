// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): an audio attributes value restored from a Bundle.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

/**
 * An audio attributes value, kept as the Bundle it was saved in.
 */
public final class AudioAttributes implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private AudioAttributes(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static AudioAttributes a(Bundle bundle) {
        return new AudioAttributes(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
