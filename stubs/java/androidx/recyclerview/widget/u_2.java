// Stand-in for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (AndroidX) under its scrambled name u_2: how many grid columns a row takes.
package androidx.recyclerview.widget;

/**
 * Span size of each adapter position. Subclasses override {@link #c(int)} (the scrambled name)
 * or {@link #getSpanSize(int)}; every position takes one span by default.
 */
public abstract class u_2 {

    /** Span size of the position (getSpanSize under its scrambled name). */
    public int c(int position) {
        return 1;
    }

    public int getSpanSize(int position) {
        return c(position);
    }
}
