// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): a text cue value restored from a Bundle.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

/**
 * A text cue value, kept as the Bundle it was saved in.
 */
public final class Cue implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private Cue(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static Cue a(Bundle bundle) {
        return new Cue(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
