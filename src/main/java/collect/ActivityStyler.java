package collect;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class ActivityStyler {

    private ActivityStyler() {
    }

    /** The numbers of the collection as an int array, in iteration order. */
    public static int[] toIntArray(Collection<? extends Number> values) {
        int[] out = new int[values.size()];
        int i = 0;
        for (Number n : values) {
            out[i++] = n.intValue();
        }
        return out;
    }
}
