// Stand-in for com.applovin.exoplayer2.a.b_2 (media player library inside the AppLovin SDK, obfuscated name): an analytics listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

/**
 * Hears the player's analytics events, grouped per update.
 */
public interface b_2 {
    /** The events of one update, as flags. */
    void a(m_2 events);
}
