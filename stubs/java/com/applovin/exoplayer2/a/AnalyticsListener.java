// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): an analytics listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.FlagSet;

/**
 * Hears the player's analytics events, grouped per update.
 */
public interface AnalyticsListener {
    /** The events of one update, as flags. */
    void a(FlagSet events);
}
