// Stand-in for com.applovin.exoplayer2.e.b0_2 (media player library inside the AppLovin SDK, obfuscated name): the default extractor lists.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/**
 * Extractor lists of a factory. No container parsing is built into the stand-in, so the lists
 * are empty and the platform player reads the streams itself.
 */
public final class b0_2 {

    private b0_2() {
    }

    /** The extractors for a stream address and its headers: the factory's general list. */
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }

    /** The general list. */
    public static Extractor[] b() {
        return new Extractor[0];
    }
}
