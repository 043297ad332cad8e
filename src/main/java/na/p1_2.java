package na;

/**
 * An unchangeable list backed by an array; e is the empty one.
 */
public final class p1_2 extends o0_2 {

    public static final p1_2 e = new p1_2(new Object[0]);

    private final Object[] items;

    public p1_2(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
