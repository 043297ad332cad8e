package menu;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu: its items and whether it is open.
 */
public class MenuModel {
    public final List<MenuItemModel> items = new ArrayList<>();
    public boolean open;

    public void close() {
        open = false;
        for (MenuItemModel item : items) {
            if (item.subMenu != null) {
                item.subMenu.close();
            }
        }
    }

    /** Chooses an item: an enabled item with a submenu opens it. False when nothing happened. */
    public boolean performItemAction(MenuItemModel item) {
        if (!item.enabled) {
            return false;
        }
        if (item.subMenu != null) {
            item.subMenu.open = true;
        }
        return true;
    }
}
