// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): a factory of media extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the extractors to try on a stream.
 */
public interface ExtractorsFactory {

    Extractor[] createExtractors();

    Extractor[] a(Uri uri, Map responseHeaders);
}
