package widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

/**
 * Told when the pointer leaves or enters an item of a menu.
 */
public interface MenuHoverListener {
    void i(MenuModel menuModel, MenuItem menuItem);

    void v(MenuModel menuModel, MenuItemModel itemModel);
}
