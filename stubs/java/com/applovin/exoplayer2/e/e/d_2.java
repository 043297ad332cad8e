// Stand-in for com.applovin.exoplayer2.e.e.d_2 (media player library inside the AppLovin SDK, obfuscated name): the Matroska extractor factory.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the Matroska format. The stand-in parses no container itself, so the list is empty.
 */
public final class d_2 {

    private d_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
