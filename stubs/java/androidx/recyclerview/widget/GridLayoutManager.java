// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX): rows in a grid of columns, with a span size per position.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A grid: each line holds {@code F} spans and each position takes the span size its lookup
 * ({@code K}) gives. Scrambled names: {@code F} span count, {@code K} span size lookup; the
 * span count constructor ({@code new GridLayoutManager(2)}) is the form the app uses.
 */
public class GridLayoutManager extends LinearLayoutManager {

    /** Number of spans in a line. */
    public int F;
    /** Span size of each position. */
    public u_2 K = new DefaultSpanSizeLookup();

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
        return F;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        F = spanCount;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public void setSpanSizeLookup(u_2 lookup) {
        K = lookup != null ? lookup : new DefaultSpanSizeLookup();
    }

    public u_2 getSpanSizeLookup() {
        return K;
    }

    @Override
    int spanCount() {
        return Math.max(1, F);
    }

    @Override
    int spanSize(int position) {
        u_2 lookup = K != null ? K : new DefaultSpanSizeLookup();
        return Math.max(1, Math.min(spanCount(), lookup.getSpanSize(position)));
    }

    /** Span size of each position. */
    public abstract static class SpanSizeLookup extends u_2 {
    }

    /** Every position takes one span. */
    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int c(int position) {
            return 1;
        }
    }
}
