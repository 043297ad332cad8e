// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the ADTS extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the ADTS format. The stand-in parses no container itself, so the list is empty.
 */
public final class AdtsExtractorFactory {

    private AdtsExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
