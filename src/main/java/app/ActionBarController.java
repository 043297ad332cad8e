package app;

import android.view.Window;

/**
 * Holds the window callback of an activity's action bar, so that toolbar menu clicks can be handed
 * to the activity's {@code onMenuItemSelected}.
 */
public class ActionBarController {
    public final Window.Callback windowCallback;

    public ActionBarController(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
