package r5;

/**
 * Which track of each renderer is selected: one index per renderer, -1 for none.
 */
public final class x1_2 {

    public final int[] selected;

    public x1_2(int[] selected) {
        this.selected = selected.clone();
    }

    public int get(int renderer) {
        return renderer >= 0 && renderer < selected.length ? selected[renderer] : -1;
    }
}
