package n7;

import java.util.BitSet;

/**
 * A set of small int flags, such as the events sent in one iteration of a listener set.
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
}
