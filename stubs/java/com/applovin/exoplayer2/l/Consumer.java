// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): a consumer of one value.
package com.applovin.exoplayer2.l;

/**
 * Takes one value, such as a listener to notify.
 */
public interface Consumer {
    void accept(Object value);
}
