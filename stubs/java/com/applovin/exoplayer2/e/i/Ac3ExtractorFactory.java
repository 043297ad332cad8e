// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the AC-3 extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the AC-3 format. The stand-in parses no container itself, so the list is empty.
 */
public final class Ac3ExtractorFactory {

    private Ac3ExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
