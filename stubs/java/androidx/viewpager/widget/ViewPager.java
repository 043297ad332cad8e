// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX): shows its adapter's pages side by side, one at a time, and swipes between them.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A pager built on {@link ViewGroup}: the adapter creates the current page and its neighbours
 * (the offscreen limit), pages are laid out side by side with the page margin, and the pager
 * scrolls to the current one. {@link #setCurrentItem} and a horizontal swipe change the page and
 * tell the page change listeners. Scrambled name: {@code b(listener)} adds a page change listener.
 */
public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** A created page. */
    static final class ItemInfo {
        Object object;
        int position;
    }

    private PagerAdapter adapter;
    private final ArrayList<ItemInfo> items = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private int currentItem;
    private int offscreenLimit = 1;
    private int pageMargin;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private int downScroll;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- adapter and pages ----

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
            this.adapter.startUpdate(this);
            for (ItemInfo info : items) {
                this.adapter.destroyItem(this, info.position, info.object);
            }
            this.adapter.finishUpdate(this);
            items.clear();
        }
        this.adapter = adapter;
        currentItem = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.observers.add(this);
            populate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    void dataSetChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (ItemInfo info : new ArrayList<>(items)) {
            int newPosition = adapter.getItemPosition(info.object);
            if (newPosition == PagerAdapter.POSITION_NONE || info.position >= count) {
                items.remove(info);
                adapter.destroyItem(this, info.position, info.object);
            } else if (newPosition >= 0) {
                info.position = newPosition;
            }
        }
        adapter.finishUpdate(this);
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        populate();
        requestLayout();
    }

    /** Creates the pages around the current one and destroys the others. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int first = Math.max(0, currentItem - offscreenLimit);
        int last = Math.min(count - 1, currentItem + offscreenLimit);
        adapter.startUpdate(this);
        for (ItemInfo info : new ArrayList<>(items)) {
            if (info.position < first || info.position > last) {
                items.remove(info);
                adapter.destroyItem(this, info.position, info.object);
            }
        }
        for (int position = first; position <= last; position++) {
            if (infoForPosition(position) == null) {
                ItemInfo info = new ItemInfo();
                info.position = position;
                info.object = adapter.instantiateItem(this, position);
                items.add(info);
            }
        }
        ItemInfo current = infoForPosition(currentItem);
        adapter.setPrimaryItem(this, currentItem, current == null ? null : current.object);
        adapter.finishUpdate(this);
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo info : items) {
            if (adapter.isViewFromObject(child, info.object)) {
                return info;
            }
        }
        return null;
    }

    // ---- current page ----

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * The smoothScroll argument is ignored in this stub: the pager always jumps straight to the
     * page, unlike AndroidX, which animates the scroll when smoothScroll is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        populate();
        scrollTo(target * pageStride(), 0);
        requestLayout();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(target);
            }
        }
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(target, 0f, 0);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
        requestLayout();
    }

    public int getOffscreenPageLimit() {
        return offscreenLimit;
    }

    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        requestLayout();
    }

    public int getPageMargin() {
        return pageMargin;
    }

    // ---- listeners ----

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public void clearOnPageChangeListeners() {
        listeners.clear();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        listeners.clear();
        addOnPageChangeListener(listener);
    }

    private void scrollStateChanged(int state) {
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    // ---- measure, layout, swipe ----

    private int pageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int pageStride() {
        return pageWidth() + pageMargin;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(0, widthSpec);
        int pageW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int maxHeight = 0;
        boolean heightKnown = MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED;
        int pageH = Math.max(0, MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeightSpec = heightKnown && child.getLayoutParams().height != LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(pageH, MeasureSpec.EXACTLY)
                    : heightKnown ? MeasureSpec.makeMeasureSpec(pageH, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(pageW, MeasureSpec.EXACTLY), childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An AT_MOST or UNSPECIFIED height is taken from the tallest page in this stub, unlike
        // AndroidX, where ViewPager measures itself with getDefaultSize and so does not wrap its
        // pages' height.
        int height = heightKnown && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightSpec)
                : resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pageW = Math.max(0, (r - l) - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo info = adapter == null ? null : infoForChild(child);
            if (info == null || child.getVisibility() == GONE) {
                continue;
            }
            // Every page is one full page width wide in this stub; the adapter's getPageWidth is
            // never read, unlike AndroidX, which sizes and places pages by that fraction.
            int left = getPaddingLeft() + info.position * (pageW + pageMargin);
            child.layout(left, getPaddingTop(), left + pageW, getPaddingTop() + child.getMeasuredHeight());
        }
        if (!dragging) {
            scrollTo(currentItem * (pageW + pageMargin), 0);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        return direction < 0 ? currentItem > 0 : currentItem < adapter.getCount() - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                downX = event.getX();
                lastX = downX;
                downScroll = getScrollX();
                dragging = false;
            }
            case MotionEvent.ACTION_MOVE -> {
                // Only horizontal travel past the touch slop starts a drag in this stub; vertical
                // movement is never compared, unlike AndroidX, which steals the gesture only when
                // horizontal movement clearly outweighs vertical.
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop && adapter != null) {
                    dragging = true;
                    lastX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    scrollStateChanged(SCROLL_STATE_DRAGGING);
                }
            }
            default -> { }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                downX = event.getX();
                lastX = downX;
                downScroll = getScrollX();
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    scrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    int max = (adapter.getCount() - 1) * pageStride();
                    int x = (int) Math.max(0, Math.min(max, getScrollX() + (lastX - event.getX())));
                    scrollTo(x, 0);
                    lastX = event.getX();
                }
                return true;
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false;
                    int moved = getScrollX() - downScroll;
                    int target = currentItem;
                    // Only the distance decides the page in this stub: more than a third of the
                    // page width moves one page, and fling velocity is ignored, unlike AndroidX,
                    // which also weighs velocity.
                    if (Math.abs(moved) > pageWidth() / 3) {
                        target += moved > 0 ? 1 : -1;
                    }
                    // SETTLING and IDLE are reported back to back with no animation in this stub,
                    // unlike AndroidX, where IDLE follows only after the settle scroll finishes.
                    scrollStateChanged(SCROLL_STATE_SETTLING);
                    setCurrentItem(target, true);
                    scrollTo(currentItem * pageStride(), 0);
                    scrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
            }
            default -> {
                return true;
            }
        }
    }

    /** Told when the pager scrolls or a page is selected. */
    public interface OnPageChangeListener {

        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onPageScrolled(positionOffset, positionOffsetPixels);
        }

        /** onPageScrolled without the position, as the app's listeners declare it. */
        default void onPageScrolled(float positionOffset, int positionOffsetPixels) {
        }

        default void onPageSelected(int position) {
        }

        default void onPageScrollStateChanged(int state) {
            // AndroidX's listener declares only the three-argument onPageScrolled, onPageSelected
            // and onPageScrollStateChanged, all abstract; the default bodies and the forwarding to
            // the two-argument onPageScrolled and onScrollStateChanged exist only in this stub.
            onScrollStateChanged(state);
        }

        /** onPageScrollStateChanged as the app's listeners name it. */
        default void onScrollStateChanged(int state) {
        }
    }

    /** A listener that does nothing unless overridden. */
    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
    }
}
