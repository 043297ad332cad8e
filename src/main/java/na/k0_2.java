/*
 * Walks a list front to back by index, checking size on each step, and throws once past the end.
 */
package na;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An iterator over a list that cannot remove.
 */
public final class k0_2 implements Iterator<Object> {

    private final List<?> items;
    private int next;

    public k0_2(List<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With two items this returns index 0, then 1, and a third call throws.
        return items.get(next++);
    }
}
