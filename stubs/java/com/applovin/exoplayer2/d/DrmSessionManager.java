// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the DRM session manager.
package com.applovin.exoplayer2.d;

/**
 * The DRM session manager; a_2 releases what a session holds.
 */
public final class DrmSessionManager {

    private DrmSessionManager() {
    }

    /** Releases a session's resources. */
    public interface a_2 {
        void release();
    }
}
