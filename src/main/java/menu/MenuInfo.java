package menu;

/**
 * A menu shown by a cascading menu.
 */
public class MenuInfo {
    public final MenuModel menu;

    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
