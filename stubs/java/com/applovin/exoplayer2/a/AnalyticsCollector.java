// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the analytics collector.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.FlagSet;

/**
 * Passes the player's events on to analytics listeners.
 */
public final class AnalyticsCollector {

    private AnalyticsCollector() {
    }

    /** Tells the listener the events of one update. */
    public static void i0(AnalyticsListener listener, FlagSet events) {
        listener.a(events);
    }
}
