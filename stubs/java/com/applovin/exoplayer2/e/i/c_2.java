// Stand-in for com.applovin.exoplayer2.e.i.c_2 (media player library inside the AppLovin SDK, obfuscated name): the AC-4 extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the AC-4 format. The stand-in parses no container itself, so the list is empty.
 */
public final class c_2 {

    private c_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
