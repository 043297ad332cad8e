// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX): a scrolling list that creates and binds a row view for every adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A list built on {@link ViewGroup}. When the adapter is set and after every notify call it
 * creates a holder for each item by view type ({@code onCreateViewHolder}), reusing the holder of
 * the same position and type, and binds it ({@code onBindViewHolder}); every row is a child view.
 * Rows are laid out by the layout manager's orientation and spans; the list scrolls (by drag, by
 * {@link #scrollBy}, by {@link #scrollToPosition(int)}) and tells its scroll listeners.
 */
public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener capturedTouchListener;
    private boolean hasFixedSize;
    private boolean refreshing;
    private boolean refreshAgain;
    private int scrollState = SCROLL_STATE_IDLE;
    private int pendingPosition = NO_POSITION;
    private int pendingOffset;

    /** Laid-out content length along the scrolling axis, padding included. */
    private int contentLength;
    /** Per row: line index and first span in the line. */
    private int[] rowLine = new int[0];
    private int[] rowSpanStart = new int[0];
    private int[] rowSpanSize = new int[0];
    /** Per line: offset along the scrolling axis. */
    private int[] lineOffset = new int[0];

    private final int touchSlop;
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(true);
    }

    // ---- adapter and rows ----

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null && !adapter.observers.contains(this)) {
            adapter.observers.add(this);
        }
        scrollTo(0, 0);
        refreshRows();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Called by the adapter's notify calls. */
    void onAdapterChanged() {
        refreshRows();
    }

    /**
     * Creates or reuses a holder for every item and binds it. A notify call made while binding
     * runs once binding is done.
     */
    private void refreshRows() {
        if (refreshing) {
            refreshAgain = true;
            return;
        }
        refreshing = true;
        try {
            int rounds = 0;
            do {
                refreshAgain = false;
                rebuildRows();
            } while (refreshAgain && ++rounds < 3);
            if (refreshAgain) {
                refreshAgain = false;
                post(this::refreshRows);
            }
        } finally {
            refreshing = false;
        }
    }

    /**
     * This builds and binds a holder and child view for every adapter item, not only the rows that
     * fit on screen as AndroidX does. So a long list creates and binds all of its items on each
     * notify call.
     */
    @SuppressWarnings("unchecked")
    private void rebuildRows() {
        Adapter current = adapter;
        ArrayList<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        int count = current == null ? 0 : current.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = current.getItemViewType(i);
            ViewHolder holder = null;
            if (i < old.size() && old.get(i) != null && old.get(i).itemViewType == type) {
                holder = old.get(i);
                old.set(i, null);
            }
            if (holder == null) {
                holder = current.onCreateViewHolder(this, type);
                if (holder == null) {
                    throw new IllegalStateException("onCreateViewHolder returned null for type " + type);
                }
                holder.itemViewType = type;
            }
            holder.owner = this;
            holder.position = i;
            holders.add(holder);
        }
        for (ViewHolder gone : old) {
            if (gone != null) {
                gone.position = NO_POSITION;
                gone.owner = null;
            }
        }
        removeAllViews();
        for (ViewHolder holder : holders) {
            View row = holder.itemView;
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            addView(row);
        }
        for (int i = 0; i < holders.size(); i++) {
            current.onBindViewHolder(holders.get(i), i);
        }
        requestLayout();
        invalidate();
    }

    /**
     * This gives a holder for any position in range, because every item has one here; AndroidX
     * gives null for a position that has no laid-out row.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    /** The row under the point (in this view's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() - getScrollX() + child.getTranslationX();
            float top = child.getTop() - getScrollY() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    // ---- settings ----

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        // A manager already attached to another list is taken over without a check; AndroidX
        // throws an IllegalArgumentException in that case.
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    /**
     * The animator is only stored and never applied, so row changes show at once; AndroidX
     * animates them with it.
     */
    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /**
     * The flag is only stored here; AndroidX uses it to skip re-measuring the list itself when the
     * adapter's contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    // ---- listeners ----

    public void addOnScrollListener(OnScrollListener listener) {
        if (listener != null && !scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        if (listener != null && !touchListeners.contains(listener)) {
            touchListeners.add(listener);
        }
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.remove(listener);
        if (capturedTouchListener == listener) {
            capturedTouchListener = null;
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrollStateChanged(this, state);
            }
        }
    }

    // ---- scrolling ----

    private boolean vertical() {
        return layoutManager == null || layoutManager.orientation() == VERTICAL;
    }

    private int maxScroll() {
        int viewport = vertical() ? getHeight() : getWidth();
        return Math.max(0, contentLength - viewport);
    }

    /**
     * This scrolls to the absolute offset, clamped to 0..maxScroll() along the layout axis.
     * AndroidX's scrollTo does not support absolute positions and only logs a warning.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (vertical()) {
            super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
        } else {
            super.scrollTo(Math.max(0, Math.min(x, maxScroll())), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    /**
     * The target row's start is always put at the padded top or left edge, then clamped by
     * scrollTo; AndroidX's LinearLayoutManager scrolls only as far as needed to make the row
     * visible.
     */
    public void scrollToPosition(int position) {
        scrollToPosition(position, 0);
    }

    /**
     * This and smoothScrollBy jump at once, with no SCROLL_STATE_SETTLING phase; AndroidX animates
     * both.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    void scrollToPosition(int position, int offset) {
        if (position < 0) {
            return;
        }
        if (isLaidOut() && !isLayoutRequested() && position < holders.size()) {
            View row = holders.get(position).itemView;
            int start = vertical() ? row.getTop() - getPaddingTop() : row.getLeft() - getPaddingLeft();
            if (vertical()) {
                scrollTo(0, start - offset);
            } else {
                scrollTo(start - offset, 0);
            }
            pendingPosition = NO_POSITION;
        } else {
            pendingPosition = position;
            pendingOffset = offset;
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!vertical()) {
            return false;
        }
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (vertical()) {
            return false;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : contentLength;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            capturedTouchListener = null;
            dragging = false;
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        }
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                capturedTouchListener = listener;
                return true;
            }
        }
        if (action == MotionEvent.ACTION_MOVE && !dragging) {
            float delta = vertical() ? event.getY() - lastTouchY : event.getX() - lastTouchX;
            if (Math.abs(delta) > touchSlop && (vertical() ? canScrollVertically((int) -delta) : canScrollHorizontally((int) -delta))) {
                dragging = true;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (capturedTouchListener != null) {
            capturedTouchListener.onTouchEvent(this, event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                capturedTouchListener = null;
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                float dx = lastTouchX - event.getX();
                float dy = lastTouchY - event.getY();
                if (!dragging && Math.abs(vertical() ? dy : dx) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollBy(vertical() ? 0 : (int) dx, vertical() ? (int) dy : 0);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                return true;
            }
            // Lifting the finger stops the scroll at once, with no fling, so the state never
            // becomes SCROLL_STATE_SETTLING; AndroidX flings by the release velocity.
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false;
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
            default -> {
                return true;
            }
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            listener.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    // ---- measure and layout ----

    /** Child measure spec along the scrolling axis: rows may be as long as they want. */
    private static int scrollingSpec(int parentSpec, int margins, int childDimension) {
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(parentSpec);
        if (childDimension == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - margins), mode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int spanCount = layoutManager == null ? 1 : layoutManager.spanCount();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);

        int rows = holders.size();
        rowLine = new int[rows];
        rowSpanStart = new int[rows];
        rowSpanSize = new int[rows];
        ArrayList<Integer> lineLengths = new ArrayList<>();
        int used = 0;
        int lineLength = 0;
        int maxCross = 0;
        for (int i = 0; i < rows; i++) {
            int span = layoutManager == null ? 1 : layoutManager.spanSize(i);
            if (used + span > spanCount && used > 0) {
                lineLengths.add(lineLength);
                used = 0;
                lineLength = 0;
            }
            rowLine[i] = lineLengths.size();
            rowSpanStart[i] = used;
            rowSpanSize[i] = span;
            used += span;

            View child = holders.get(i).itemView;
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int crossDimension = vertical ? lp.width : lp.height;
            int mainDimension = vertical ? lp.height : lp.width;
            int childCrossSpec = crossKnown
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(crossAvail * span / spanCount, MeasureSpec.EXACTLY), crossMargins, crossDimension)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), crossMargins, crossDimension);
            int childMainSpec = scrollingSpec(mainSpec, mainMargins + mainPadding, mainDimension);
            if (vertical) {
                child.measure(childCrossSpec, childMainSpec);
            } else {
                child.measure(childMainSpec, childCrossSpec);
            }
            int childMain = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            int childCross = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
            lineLength = Math.max(lineLength, childMain + mainMargins);
            maxCross = Math.max(maxCross, (childCross + crossMargins) * spanCount / span);
        }
        if (rows > 0) {
            lineLengths.add(lineLength);
        }
        lineOffset = new int[lineLengths.size()];
        int offset = 0;
        for (int l = 0; l < lineLengths.size(); l++) {
            lineOffset[l] = offset;
            offset += lineLengths.get(l);
        }
        contentLength = offset + mainPadding;

        int mainSize = resolveSize(contentLength, mainSpec);
        int crossSize = resolveSize(maxCross + crossPadding, crossSpec);
        if (vertical) {
            setMeasuredDimension(crossSize, mainSize);
        } else {
            setMeasuredDimension(mainSize, crossSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int spanCount = layoutManager == null ? 1 : layoutManager.spanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int mainStart = vertical ? getPaddingTop() : getPaddingLeft();
        int crossAvail = vertical ? (r - l) - getPaddingLeft() - getPaddingRight() : (b - t) - getPaddingTop() - getPaddingBottom();
        int rows = Math.min(holders.size(), rowLine.length);
        for (int i = 0; i < rows; i++) {
            View child = holders.get(i).itemView;
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cross = crossStart + crossAvail * rowSpanStart[i] / spanCount + (vertical ? lp.leftMargin : lp.topMargin);
            int main = mainStart + lineOffset[rowLine[i]] + (vertical ? lp.topMargin : lp.leftMargin);
            if (vertical) {
                child.layout(cross, main, cross + child.getMeasuredWidth(), main + child.getMeasuredHeight());
            } else {
                child.layout(main, cross, main + child.getMeasuredWidth(), cross + child.getMeasuredHeight());
            }
        }
        if (vertical ? getScrollY() > maxScroll() : getScrollX() > maxScroll()) {
            scrollTo(getScrollX(), getScrollY());
        }
        if (pendingPosition != NO_POSITION && pendingPosition < holders.size()) {
            int position = pendingPosition;
            pendingPosition = NO_POSITION;
            View row = holders.get(position).itemView;
            int start = vertical ? row.getTop() - getPaddingTop() : row.getLeft() - getPaddingLeft();
            scrollTo(vertical ? 0 : start - pendingOffset, vertical ? start - pendingOffset : 0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        boolean vertical = vertical();
        return new LayoutParams(vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- nested types ----

    /** Row layout parameters: size and margins. */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** A row of the list: its view and the adapter position it is bound to. */
    public abstract static class ViewHolder {

        public final View itemView;
        int position = NO_POSITION;
        int itemViewType = INVALID_TYPE;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The adapter position this row is bound to, or {@link #NO_POSITION}. */
        public final int getAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + position + " type=" + itemViewType + "}";
        }
    }

    /**
     * An adapter: makes a holder for a view type and binds a holder to an item. The notify calls
     * make each list showing this adapter create and bind its rows again.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        final ArrayList<RecyclerView> observers = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        private void changed() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.onAdapterChanged();
            }
        }

        public final void notifyDataSetChanged() {
            changed();
        }

        /**
         * Every notify call here rebuilds and rebinds all rows. In AndroidX, notifyItemChanged,
         * notifyItemRangeChanged and notifyItemRemoved touch only the named positions and animate
         * them.
         */
        public final void notifyItemChanged(int position) {
            changed();
        }

        public final void notifyItemChanged(int position, Object payload) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            changed();
        }

        public final void notifyItemRemoved(int position) {
            changed();
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * This stub's setAdapter never calls this method. AndroidX calls it when the adapter is
         * set on a list, and calls onDetachedFromRecyclerView when the adapter is replaced.
         */
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }
    }

    /** Places rows; the orientation and spans come from {@link LinearLayoutManager} and {@link GridLayoutManager}. */
    public abstract static class LayoutManager {

        RecyclerView recyclerView;

        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        /** Number of items of the adapter. */
        public int getItemCount() {
            Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getPosition(View view) {
            return recyclerView == null ? NO_POSITION : recyclerView.getChildAdapterPosition(view);
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    /** Told when the list scrolls. */
    public abstract static class OnScrollListener {

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Sees touches on the list before its rows do. */
    public interface OnItemTouchListener {

        default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            return false;
        }

        default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        }

        default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** Animates row changes; this stand-in changes rows at once. */
    public abstract static class ItemAnimator {
    }
}
