// Stand-in for com.applovin.exoplayer2.d.h_2 (media player library inside the AppLovin SDK, obfuscated name): the DRM session manager.
package com.applovin.exoplayer2.d;

/**
 * The DRM session manager; a_2 releases what a session holds.
 */
public final class h_2 {

    private h_2() {
    }

    /** Releases a session's resources. */
    public interface a_2 {
        void release();
    }
}
