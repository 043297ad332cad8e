// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the Ogg extractor factory.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the Ogg format. The stand-in parses no container itself, so the list is empty.
 */
public final class OggExtractorFactory {

    private OggExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
