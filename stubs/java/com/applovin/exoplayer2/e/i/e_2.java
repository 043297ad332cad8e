// Stand-in for com.applovin.exoplayer2.e.i.e_2 (media player library inside the AppLovin SDK, obfuscated name): the ADTS extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the ADTS format. The stand-in parses no container itself, so the list is empty.
 */
public final class e_2 {

    private e_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
