// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the MP4 extractor factory.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the MP4 format. The stand-in parses no container itself, so the list is empty.
 */
public final class Mp4ExtractorFactory {

    private Mp4ExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
