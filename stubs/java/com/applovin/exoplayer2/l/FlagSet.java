// Stand-in for com.applovin.exoplayer2.l.m_2 (media player library inside the AppLovin SDK, obfuscated name): a set of event flags.
package com.applovin.exoplayer2.l;

import java.util.BitSet;

/**
 * A set of small int flags, such as the events that happened in one player update.
 */
public final class m_2 {

    private final BitSet flags = new BitSet();

    public m_2(int... values) {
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
