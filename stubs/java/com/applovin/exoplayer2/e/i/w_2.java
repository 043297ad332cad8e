// Stand-in for com.applovin.exoplayer2.e.i.w_2 (media player library inside the AppLovin SDK, obfuscated name): the PS extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the PS format. The stand-in parses no container itself, so the list is empty.
 */
public final class w_2 {

    private w_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
