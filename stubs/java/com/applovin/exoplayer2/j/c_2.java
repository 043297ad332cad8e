// Stand-in for com.applovin.exoplayer2.j.c_2 (media player library inside the AppLovin SDK, obfuscated name): a track selector parameters value restored from a Bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

/**
 * A track selector parameters value, kept as the Bundle it was saved in.
 */
public final class c_2 implements com.applovin.exoplayer2.Bundleable {

    private final Bundle bundle;

    private c_2(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }

    /** A nested value of c_2, kept as the Bundle it was saved in. */
    public static final class e_2 implements com.applovin.exoplayer2.Bundleable {

        private final Bundle bundle;

        private e_2(Bundle bundle) {
            this.bundle = new Bundle(bundle);
        }

        /** Rebuilds one from its Bundle. */
        public static e_2 a(Bundle bundle) {
            return new e_2(bundle);
        }

        @Override
        public Bundle toBundle() {
            return new Bundle(bundle);
        }
    }

    /** A nested value of c_2, kept as the Bundle it was saved in. */
    public static final class c_3 implements com.applovin.exoplayer2.Bundleable {

        private final Bundle bundle;

        private c_3(Bundle bundle) {
            this.bundle = new Bundle(bundle);
        }

        /** Rebuilds one from its Bundle. */
        public static c_3 b(Bundle bundle) {
            return new c_3(bundle);
        }

        @Override
        public Bundle toBundle() {
            return new Bundle(bundle);
        }
    }
}
