package popup;

import android.view.MenuItem;

/**
 * Hears a click on an item of a popup menu; true when the click was handled.
 */
public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
