package na;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

/**
 * A list that cannot change. b iterates the empty list; p copies a collection.
 */
public abstract class o0_2 extends AbstractList<Object> implements RandomAccess {

    public static final k0_2 b = new k0_2(Collections.emptyList());

    public static o0_2 p(Collection<?> items) {
        if (items instanceof o0_2) {
            return (o0_2) items;
        }
        return items.isEmpty() ? p1_2.e : new p1_2(items.toArray());
    }
}
