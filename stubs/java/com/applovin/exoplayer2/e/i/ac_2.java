// Stand-in for com.applovin.exoplayer2.e.i.ac_2 (media player library inside the AppLovin SDK, obfuscated name): the TS extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the TS format. The stand-in parses no container itself, so the list is empty.
 */
public final class ac_2 {

    private ac_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
