// Stand-in for com.applovin.exoplayer2.e.b.b_2 (media player library inside the AppLovin SDK, obfuscated name): the FLAC extractor factory.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the FLAC format. The stand-in parses no container itself, so the list is empty.
 */
public final class b_2 {

    private b_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
