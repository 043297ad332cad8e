// Stand-in for the AppCompat toolbar action bar's menu click listener (an unnamed class of the library), which the app meets in android.support.v4.media.session.
package android.support.v4.media.session;

/**
 * Holds the action bar controller that the toolbar's menu selections go to.
 */
public class ToolbarMenuClicker {

    public Object controller;

    public ToolbarMenuClicker(Object controller) {
        this.controller = controller;
    }
}
