package menu;

/**
 * Runs when the pointer has rested on a menu item: the menu opened after this one is closed, and
 * the hovered item is chosen so that its submenu opens.
 */
public class DelayedMenuAction implements Runnable {
    public final Object owner;
    private final MenuInfo nextInfo;
    private final MenuItemModel item;
    private final MenuModel menu;
    public final int kind;

    public DelayedMenuAction(Object owner, MenuInfo nextInfo, MenuItemModel item, MenuModel menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close();
        }
        if (item != null && item.enabled && item.subMenu != null) {
            menu.performItemAction(item);
        }
    }
}
