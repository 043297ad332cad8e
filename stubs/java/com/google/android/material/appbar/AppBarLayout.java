// Stand-in for com.google.android.material.appbar.AppBarLayout (Material): a vertical LinearLayout holding the toolbar, keeping the window insets it was given.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * The bar at the top of a screen: its children (a toolbar, tabs) stacked vertically. When it
 * fits system windows it is handed the window insets ({@link #lastInsets}) and, if it has a status bar
 * foreground ({@link #statusBarForeground}), draws that over the status bar strip of height {@link #getTopInset()}.
 */
public class AppBarLayout extends LinearLayout {

    /** The last window insets applied to the bar, or null when it does not fit system windows. */
    public Object lastInsets;
    /** Drawn over the status bar area; null draws nothing there. */
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Height of the status bar strip the bar lies under; 0 while it holds no insets. */
    public int getTopInset() {
        if (lastInsets == null) {
            return 0;
        }
        WindowInsets insets = getRootWindowInsets();
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int top = getTopInset();
        if (statusBarForeground != null && top > 0) {
            statusBarForeground.setBounds(0, getScrollY(), getWidth(), getScrollY() + top);
            statusBarForeground.draw(canvas);
        }
    }
}
