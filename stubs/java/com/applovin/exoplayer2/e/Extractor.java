// Stand-in for com.applovin.exoplayer2.e.h_2 (media player library inside the AppLovin SDK, obfuscated name): a media extractor.
package com.applovin.exoplayer2.e;

/**
 * Reads samples of one container format from a stream.
 */
public interface h_2 {
}
