// Stand-in for androidx.appcompat.app.ActionBar (AndroidX): the support action bar, working on the activity's toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

/**
 * Action bar over a {@link Toolbar} (and the framework action bar the toolbar became, if any).
 * Scrambled names: {@code s(title)} sets the title, {@code n(up)} shows the up button,
 * {@code o()} shows the home icon.
 */
public class ActionBar {

    private final Toolbar toolbar;
    private final android.app.ActionBar frameworkBar;

    ActionBar(Toolbar toolbar, android.app.ActionBar frameworkBar) {
        this.toolbar = toolbar;
        this.frameworkBar = frameworkBar;
    }

    /** Sets the title shown in the bar (setTitle). */
    public void s(CharSequence title) {
        // Through the framework bar too, which then keeps it when the window title comes later.
        if (frameworkBar != null) {
            frameworkBar.setTitle(title);
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void setTitle(CharSequence title) {
        s(title);
    }

    public void setTitle(int resId) {
        if (toolbar != null) {
            toolbar.setTitle(resId);
        } else if (frameworkBar != null) {
            frameworkBar.setTitle(resId);
        }
    }

    public CharSequence getTitle() {
        if (toolbar != null) {
            return toolbar.getTitle();
        }
        return frameworkBar != null ? frameworkBar.getTitle() : null;
    }

    /** Shows or hides the up button (setDisplayHomeAsUpEnabled). */
    public void n(boolean showUp) {
        if (frameworkBar != null) {
            frameworkBar.setDisplayHomeAsUpEnabled(showUp);
        } else if (toolbar != null && showUp && toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        n(showUp);
    }

    /** Shows the home part of the bar (setDisplayShowHomeEnabled(true)). */
    public void o() {
        if (frameworkBar != null) {
            frameworkBar.setDisplayShowHomeEnabled(true);
        }
    }

    public boolean isShowing() {
        if (frameworkBar != null) {
            return frameworkBar.isShowing();
        }
        return toolbar != null && toolbar.getVisibility() == android.view.View.VISIBLE;
    }
}
