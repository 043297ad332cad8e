// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): ID3 frame decoding helpers.
package com.applovin.exoplayer2.g.e;

/**
 * ID3 helpers; a_2 decides which frames to keep.
 */
public final class Id3Decoder {

    private Id3Decoder() {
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
