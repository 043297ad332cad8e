// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX): rows in one vertical or horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Lays the rows out one after another. The orientation constructor without a context
 * ({@code new LinearLayoutManager(LinearLayoutManager.VERTICAL)}) is the form the app uses.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;

    /** A manager with the given orientation (0 horizontal, 1 vertical). */
    public LinearLayoutManager(int orientation) {
        setOrientation(orientation);
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    /**
     * The reverseLayout argument is ignored here, so rows always start at the top or left edge;
     * AndroidX's LinearLayoutManager lays them out from the end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    @Override
    int orientation() {
        return orientation;
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    private int findVisible(boolean first, boolean completely) {
        RecyclerView view = recyclerView;
        if (view == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean vertical = orientation == VERTICAL;
        int start = vertical ? view.getScrollY() + view.getPaddingTop() : view.getScrollX() + view.getPaddingLeft();
        int end = vertical ? view.getScrollY() + view.getHeight() - view.getPaddingBottom()
                : view.getScrollX() + view.getWidth() - view.getPaddingRight();
        if (end <= start) {
            return RecyclerView.NO_POSITION;
        }
        int found = RecyclerView.NO_POSITION;
        int count = view.getChildCount();
        for (int k = 0; k < count; k++) {
            int i = first ? k : count - 1 - k;
            View child = view.getChildAt(i);
            int childStart = vertical ? child.getTop() : child.getLeft();
            int childEnd = vertical ? child.getBottom() : child.getRight();
            boolean visible = completely ? childStart >= start && childEnd <= end
                    : childEnd > start && childStart < end;
            if (visible) {
                found = view.getChildAdapterPosition(child);
                break;
            }
        }
        return found;
    }
}
