// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout (sliding panel library): a layout whose second child slides up over the first.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two children: the main content (first child) and a panel (second child). Collapsed, only
 * the top {@link #getPanelHeight()} pixels of the panel show at the bottom and the main content
 * fills the rest; expanded, the panel covers the layout. The panel can be dragged up and down by
 * touch, settling expanded or collapsed when released, or set with {@link #setPanelState}. Slide
 * listeners are told the slide offset (0 collapsed, 1 expanded) and each new state.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /** Where the panel is. */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    /** Told how far the panel is open and when its state changes. */
    public interface PanelSlideListener {
        /** The panel moved: 0 is collapsed, 1 expanded, below 0 hiding. */
        void a(float slideOffset);

        /** The panel reached a new state. */
        void b(PanelState newState);
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private int panelHeight;
    private float anchorPoint = 1f;
    private boolean touchEnabled = true;
    private PanelState state = PanelState.COLLAPSED;
    /** 0 collapsed, 1 expanded; negative values push the panel below the bottom edge. */
    private float slideOffset;

    private float downY;
    private float downOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        panelHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_PANEL_HEIGHT_DP, getResources().getDisplayMetrics()));
        int attr = context.getResources().getIdentifier("umanoPanelHeight", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
            panelHeight = values.getDimensionPixelSize(0, panelHeight);
            values.recycle();
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public PanelState getPanelState() {
        return state;
    }

    /**
     * Moves the panel to the given state at once and tells the listeners. {@code DRAGGING} and
     * null are ignored, as only a touch drags the panel.
     */
    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        switch (newState) {
            case EXPANDED:
                moveTo(1f);
                break;
            case ANCHORED:
                moveTo(anchorPoint);
                break;
            case HIDDEN:
                moveTo(hiddenOffset());
                break;
            default:
                moveTo(0f);
                break;
        }
        changeState(newState);
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    /** Where {@link PanelState#ANCHORED} stops, as a fraction of the full slide (0 to 1). */
    public void setAnchorPoint(float anchor) {
        if (anchor > 0f && anchor <= 1f) {
            anchorPoint = anchor;
        }
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** The distance the panel travels between collapsed and expanded. */
    private int slideRange() {
        View panel = panel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    private float hiddenOffset() {
        int range = slideRange();
        return range == 0 ? -1f : -(float) panelHeight / range;
    }

    private int panelTop() {
        int bottom = getMeasuredHeight() - getPaddingBottom();
        return Math.round(bottom - panelHeight - slideOffset * slideRange());
    }

    private void moveTo(float offset) {
        slideOffset = offset;
        requestLayout();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.a(offset);
        }
    }

    private void changeState(PanelState newState) {
        state = newState;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.b(newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeight = innerHeight;
            if (i == 0 && state != PanelState.HIDDEN) {
                childHeight -= panelHeight;
            }
            int heightSpec;
            LayoutParams params = child.getLayoutParams();
            if (i > 0 && params.height == LayoutParams.WRAP_CONTENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
            } else if (i > 0 && params.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(Math.min(params.height, childHeight), MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
            }
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
        }
        if (state == PanelState.HIDDEN) {
            slideOffset = hiddenOffset();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = i == 0 ? getPaddingTop() : panelTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private boolean isOverPanel(float y) {
        View panel = panel();
        return panel != null && state != PanelState.HIDDEN && y >= panel.getTop() && y < panel.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!touchEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downY = event.getY();
                downOffset = slideOffset;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && isOverPanel(downY) && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    changeState(PanelState.DRAGGING);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = slideOffset;
                return isOverPanel(downY);
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    changeState(PanelState.DRAGGING);
                }
                if (dragging && slideRange() > 0) {
                    float offset = downOffset + (downY - event.getY()) / slideRange();
                    moveTo(Math.max(0f, Math.min(1f, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    PanelState settled = slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED;
                    moveTo(settled == PanelState.EXPANDED ? 1f : 0f);
                    changeState(settled);
                }
                return true;
            default:
                return true;
        }
    }
}
