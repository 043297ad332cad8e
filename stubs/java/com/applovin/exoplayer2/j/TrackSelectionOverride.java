// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): a track selection override value restored from a Bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

/**
 * A track selection override value, kept as the Bundle it was saved in.
 */
public final class TrackSelectionOverride implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private TrackSelectionOverride(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static TrackSelectionOverride a(Bundle bundle) {
        return new TrackSelectionOverride(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
