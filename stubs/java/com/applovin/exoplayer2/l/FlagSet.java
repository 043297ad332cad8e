// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): a set of event flags.
package com.applovin.exoplayer2.l;

import java.util.BitSet;

/**
 * A set of small int flags, such as the events that happened in one player update.
 */
public final class FlagSet {

    private final BitSet flags = new BitSet();

    public FlagSet(int... values) {
        for (int value : values) {
            flags.set(value);
        }
    }

    /** Whether the flag is in the set. */
    public boolean a(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.cardinality();
    }
}
