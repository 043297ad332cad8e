// Stand-in for com.applovin.exoplayer2.a.a_2 (media player library inside the AppLovin SDK, obfuscated name): the analytics collector.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

/**
 * Passes the player's events on to analytics listeners.
 */
public final class a_2 {

    private a_2() {
    }

    /** Tells the listener the events of one update. */
    public static void i0(b_2 listener, m_2 events) {
        listener.a(events);
    }
}
