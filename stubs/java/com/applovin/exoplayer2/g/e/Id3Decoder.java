// Stand-in for com.applovin.exoplayer2.g.e.g_2 (media player library inside the AppLovin SDK, obfuscated name): ID3 frame decoding helpers.
package com.applovin.exoplayer2.g.e;

/**
 * ID3 helpers; a_2 decides which frames to keep.
 */
public final class g_2 {

    private g_2() {
    }

    /** The predicate that keeps no frame. */
    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    /** Decides from an ID3 frame's version and id whether to decode it. */
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
