// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): an ad playback state value restored from a Bundle.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

/**
 * An ad playback state value, kept as the Bundle it was saved in.
 */
public final class AdPlaybackState implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private AdPlaybackState(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Rebuilds one from its Bundle. */
    public static AdPlaybackState a(Bundle bundle) {
        return new AdPlaybackState(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }

    /** A nested value of AdPlaybackState, kept as the Bundle it was saved in. */
    public static final class a_3 implements com.applovin.exoplayer2.Bundleable {

        private final Bundle bundle;

        private a_3(Bundle bundle) {
            this.bundle = new Bundle(bundle);
        }

        /** Rebuilds one from its Bundle. */
        public static a_3 a(Bundle bundle) {
            return new a_3(bundle);
        }

        @Override
        public Bundle toBundle() {
            return new Bundle(bundle);
        }
    }
}
