package r5;

/**
 * Which track of each renderer is selected: one index per renderer, -1 for none.
 */
public final class TrackSelections {

    public final int[] selected;

    public TrackSelections(int[] selected) {
        this.selected = selected.clone();
    }

    public int get(int renderer) {
        return renderer >= 0 && renderer < selected.length ? selected[renderer] : -1;
    }
}
