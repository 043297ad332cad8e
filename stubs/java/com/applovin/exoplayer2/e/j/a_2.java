// Stand-in for com.applovin.exoplayer2.e.j.a_2 (media player library inside the AppLovin SDK, obfuscated name): the WAV extractor factory.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the WAV format. The stand-in parses no container itself, so the list is empty.
 */
public final class a_2 {

    private a_2() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
