package collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the collections the app's helpers fill.
 */
public final class CollectionFactory {

    private CollectionFactory() {
    }

    /** A new, empty, growable list. */
    public static <T> List<T> create() {
        return new ArrayList<>();
    }
}
