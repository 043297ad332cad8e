package viewcompat;

import android.view.View;

/**
 * Told when insets are applied to a view; returns the insets left for its children.
 */
public interface InsetsListener {
    WindowInsetsWrapper p(View view, WindowInsetsWrapper insets);
}
