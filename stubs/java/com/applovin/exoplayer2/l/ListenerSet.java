// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): the listener set of the player.
package com.applovin.exoplayer2.l;

/**
 * A set of listeners; b_2 runs once all listeners heard an iteration's events.
 */
public final class ListenerSet {

    private ListenerSet() {
    }

    /** Runs on each listener after the events of one iteration, with their flags. */
    public interface b_2 {
        void invoke(Object listener, FlagSet flags);
    }
}
