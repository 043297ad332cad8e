// Stand-in for androidx.appcompat.app.ActionBar (AndroidX): the support action bar, working on the activity's toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

/**
 * Action bar over a {@link Toolbar} (and the framework action bar the toolbar became, if any).
 */
public class ActionBar {

    private final Toolbar toolbar;
    private final android.app.ActionBar frameworkBar;

    ActionBar(Toolbar toolbar, android.app.ActionBar frameworkBar) {
        this.toolbar = toolbar;
        this.frameworkBar = frameworkBar;
    }

    /** Sets the title shown in the bar. */
    public void setTitle(CharSequence title) {
        // Through the framework bar too, which then keeps it when the window title comes later.
        if (frameworkBar != null) {
            frameworkBar.setTitle(title);
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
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

    /** Shows or hides the up button. */
    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        if (frameworkBar != null) {
            frameworkBar.setDisplayHomeAsUpEnabled(showUp);
        } else if (toolbar != null && showUp && toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        }
    }

    /** Shows or hides the home part of the bar. */
    public void setDisplayShowHomeEnabled(boolean showHome) {
        if (frameworkBar != null) {
            frameworkBar.setDisplayShowHomeEnabled(showHome);
        }
    }

    public boolean isShowing() {
        if (frameworkBar != null) {
            return frameworkBar.isShowing();
        }
        return toolbar != null && toolbar.getVisibility() == android.view.View.VISIBLE;
    }
}
