// Stand-in for com.applovin.exoplayer2.e.a.a_2 (media player library inside the AppLovin SDK, obfuscated name): the AMR extractor factory.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the AMR format. The stand-in parses no container itself, so the list is empty.
 */
public final class a_2 {

    private a_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
