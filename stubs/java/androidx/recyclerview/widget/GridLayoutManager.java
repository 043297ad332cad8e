// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX): rows in a grid of columns, with a span size per position.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A grid: each line holds {@link #getSpanCount()} spans and each position takes the span size its
 * {@link SpanSizeLookup} gives. The span count constructor ({@code new GridLayoutManager(2)}) is
 * the form the app uses.
 */
public class GridLayoutManager extends LinearLayoutManager {

    /** Number of spans in a line. */
    private int spanCount;
    /** Span size of each position. */
    private SpanSizeLookup spanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(orientation);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup != null ? lookup : new DefaultSpanSizeLookup();
    }

    @Override
    int spanCount() {
        return Math.max(1, spanCount);
    }

    @Override
    int spanSize(int position) {
        return Math.max(1, Math.min(spanCount(), spanSizeLookup.getSpanSize(position)));
    }

    /** Span size of each position: how many grid columns a row takes. */
    public abstract static class SpanSizeLookup {

        public abstract int getSpanSize(int position);
    }

    /** Every position takes one span. */
    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
