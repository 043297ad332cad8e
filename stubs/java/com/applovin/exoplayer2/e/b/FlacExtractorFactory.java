// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the FLAC extractor factory.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the FLAC format. The stand-in parses no container itself, so the list is empty.
 */
public final class FlacExtractorFactory {

    private FlacExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
