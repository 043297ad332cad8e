// Stand-in for com.applovin.exoplayer2.e.h.c_2 (media player library inside the AppLovin SDK, obfuscated name): the Ogg extractor factory.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the Ogg format. The stand-in parses no container itself, so the list is empty.
 */
public final class c_2 {

    private c_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
