// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX): a FrameLayout whose start/end-gravity children are drawers shown over the content when opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A drawer layout: children with a horizontal {@code layout_gravity} (start, left, end, right) are
 * drawers, hidden until opened; the other children are the content. An open drawer shows over
 * the content, and a touch outside it closes it (unless locked). Scrambled name: static
 * {@code o(view)} says whether a drawer is open.
 */
public class DrawerLayout extends FrameLayout {

    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;
    public static final int STATE_IDLE = 0;

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private int lockMode = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(GONE);
        }
    }

    private int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** Whether the child is a drawer: its layout gravity is horizontal. */
    public boolean isDrawerView(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return false;
        }
        int horizontal = absoluteGravity(gravity);
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
    }

    /** The drawer with the given gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = absoluteGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && absoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer view is open (isDrawerOpen). */
    public static boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes every drawer. */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                closeDrawer(child);
            }
        }
    }

    public boolean isDrawerOpen(View drawer) {
        return o(drawer);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        return drawer != null && o(drawer);
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        openDrawer(drawer);
    }

    public void openDrawer(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        if (o(drawer)) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, 1f);
            listener.onDrawerOpened(drawer);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) {
            closeDrawer(drawer);
        }
    }

    public void closeDrawer(View drawer) {
        if (!o(drawer)) {
            return;
        }
        drawer.setVisibility(GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, 0f);
            listener.onDrawerClosed(drawer);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawers();
        } else if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            for (int i = 0; i < getChildCount(); i++) {
                if (isDrawerView(getChildAt(i))) {
                    openDrawer(getChildAt(i));
                }
            }
        }
    }

    public int getDrawerLockMode(int gravity) {
        return lockMode;
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** A touch outside an open drawer closes it, unless the drawers are locked. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && lockMode == LOCK_MODE_UNLOCKED) {
            Rect bounds = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isDrawerView(child) && o(child)) {
                    child.getHitRect(bounds);
                    if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                        closeDrawers();
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Told when a drawer opens, closes or moves. Implementations override either the plain names
     * or the scrambled ones the app uses: {@code b(offset)} slide, {@code c(view)} opened,
     * {@code d(view)} closed, {@code a()} state changed.
     */
    public interface DrawerListener {

        default void onDrawerSlide(View drawerView, float slideOffset) {
            b(slideOffset);
        }

        default void onDrawerOpened(View drawerView) {
            c(drawerView);
        }

        default void onDrawerClosed(View drawerView) {
            d(drawerView);
        }

        default void onDrawerStateChanged(int newState) {
            a();
        }

        /** onDrawerStateChanged under its scrambled name. */
        default void a() {
        }

        /** onDrawerSlide under its scrambled name. */
        default void b(float slideOffset) {
        }

        /** onDrawerOpened under its scrambled name. */
        default void c(View drawerView) {
        }

        /** onDrawerClosed under its scrambled name. */
        default void d(View drawerView) {
        }
    }

    /** A listener that does nothing unless overridden. */
    public abstract static class SimpleDrawerListener implements DrawerListener {
    }
}
