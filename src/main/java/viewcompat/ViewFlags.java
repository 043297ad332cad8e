/*
 * Reads whether a view is set to fit the system windows.
 */
package viewcompat;

import android.view.View;

/**
 * Reads view flags.
 */
public final class ViewFlags {
    private ViewFlags() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
