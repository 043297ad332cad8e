// Stand-in for com.applovin.exoplayer2.e.g.g_2 (media player library inside the AppLovin SDK, obfuscated name): the MP4 extractor factory.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the MP4 format. The stand-in parses no container itself, so the list is empty.
 */
public final class g_2 {

    private g_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
