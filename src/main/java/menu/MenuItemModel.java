package menu;

/**
 * One item of a menu model: its title, whether it can be chosen and the submenu it opens, if any.
 */
public class MenuItemModel {
    public final CharSequence title;
    public boolean enabled = true;
    public MenuModel subMenu;

    public MenuItemModel(CharSequence title) {
        this.title = title;
    }
}
