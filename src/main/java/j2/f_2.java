package j2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import na.o0_2;

/**
 * Bundle helpers of the player code.
 */
public final class f_2 {

    private f_2() {
    }

    /** Rebuilds each Bundle of the list with the creator, in order, into an unchangeable list. */
    public static o0_2 o(r5.BundleValueCreator creator, List<?> bundles) {
        List<Object> values = new ArrayList<>(bundles.size());
        for (Object bundle : bundles) {
            values.add(creator.fromBundle((Bundle) bundle));
        }
        return o0_2.p(values);
    }
}
