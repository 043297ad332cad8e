// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): DRM session events.
package com.applovin.exoplayer2.d;

/**
 * The events of DRM sessions; a_2 hears them.
 */
public final class DrmSessionEvents {

    private DrmSessionEvents() {
    }

    /** Hears the DRM session events: keys loaded (hG), keys restored (hH), keys removed (hI). */
    public interface a_2 {
        void hG();

        void hH();

        void hI();
    }
}
