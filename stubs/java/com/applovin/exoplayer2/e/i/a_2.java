// Stand-in for com.applovin.exoplayer2.e.i.a_2 (media player library inside the AppLovin SDK, obfuscated name): the AC-3 extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the AC-3 format. The stand-in parses no container itself, so the list is empty.
 */
public final class a_2 {

    private a_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
