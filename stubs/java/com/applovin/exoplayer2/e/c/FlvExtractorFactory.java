// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the FLV extractor factory.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the FLV format. The stand-in parses no container itself, so the list is empty.
 */
public final class FlvExtractorFactory {

    private FlvExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
