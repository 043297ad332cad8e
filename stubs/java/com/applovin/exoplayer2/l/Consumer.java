// Stand-in for com.applovin.exoplayer2.l.h_2 (media player library inside the AppLovin SDK, obfuscated name): a consumer of one value.
package com.applovin.exoplayer2.l;

/**
 * Takes one value, such as a listener to notify.
 */
public interface h_2 {
    void accept(Object value);
}
