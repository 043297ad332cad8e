// Stand-in for com.applovin.exoplayer2.e.c.b_2 (media player library inside the AppLovin SDK, obfuscated name): the FLV extractor factory.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the FLV format. The stand-in parses no container itself, so the list is empty.
 */
public final class b_2 {

    private b_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
