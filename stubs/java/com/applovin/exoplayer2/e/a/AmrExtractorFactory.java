// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the AMR extractor factory.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the AMR format. The stand-in parses no container itself, so the list is empty.
 */
public final class AmrExtractorFactory {

    private AmrExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }
}
