// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the WAV extractor factory.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the WAV format. The stand-in parses no container itself, so the list is empty.
 */
public final class WavExtractorFactory {

    private WavExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
