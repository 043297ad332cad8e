// Stand-in for com.applovin.exoplayer2.e.l_2 (media player library inside the AppLovin SDK, obfuscated name): a factory of media extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the extractors to try on a stream.
 */
public interface l_2 {

    h_2[] createExtractors();

    h_2[] a(Uri uri, Map responseHeaders);
}
