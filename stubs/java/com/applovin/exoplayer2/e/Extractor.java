// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): a media extractor.
package com.applovin.exoplayer2.e;

/**
 * Reads samples of one container format from a stream.
 */
public interface Extractor {
}
