// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the MP3 extractor factory.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.Extractor;

/**
 * The extractors of the MP3 format. The stand-in parses no container itself, so the list is empty.
 */
public final class Mp3ExtractorFactory {

    private Mp3ExtractorFactory() {
    }

    public static Extractor[] a() {
        return new Extractor[0];
    }

    /**
     * Whether an ID3 frame must be kept while sniffing: the comment (COMM) and MPEG location
     * lookup (MLLT) frames; in ID3 version 2 their three-letter forms.
     */
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
