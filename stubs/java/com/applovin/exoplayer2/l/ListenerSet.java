// Stand-in for com.applovin.exoplayer2.l.p_2 (media player library inside the AppLovin SDK, obfuscated name): the listener set of the player.
package com.applovin.exoplayer2.l;

/**
 * A set of listeners; b_2 runs once all listeners heard an iteration's events.
 */
public final class p_2 {

    private p_2() {
    }

    /** Runs on each listener after the events of one iteration, with their flags. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
