// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the TS extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the TS format. The stand-in parses no container itself, so the list is empty.
 */
public final class TsExtractorFactory {

    private TsExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
