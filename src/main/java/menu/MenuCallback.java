package menu;

import android.view.MenuItem;

/**
 * Told when an item of a menu is chosen and when the menu changes mode.
 */
public interface MenuCallback {
    boolean q(MenuModel menuModel, MenuItem menuItem);

    void m(MenuModel menuModel);
}
