package widget;

/**
 * Marks the listener a toolbar passes its menu item clicks to (it wraps the action bar
 * controller).
 */
public interface ToolbarMenuListener {
}
