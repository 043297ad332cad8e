// Stand-in for com.applovin.exoplayer2.d.g_2 (media player library inside the AppLovin SDK, obfuscated name): DRM session events.
package com.applovin.exoplayer2.d;

/**
 * The events of DRM sessions; a_2 hears them.
 */
public final class g_2 {

    private g_2() {
    }

    /** Hears the DRM session events: keys loaded (hG), keys restored (hH), keys removed (hI). */
    public interface a_2 {
        void hG();

        void hH();

        void hI();
    }
}
