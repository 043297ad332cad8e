// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the Matroska extractor factory.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the Matroska format. The stand-in parses no container itself, so the list is empty.
 */
public final class MatroskaExtractorFactory {

    private MatroskaExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
