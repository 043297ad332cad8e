package o9;

import android.view.Menu;

/**
 * The presenter of a navigation drawer's menu: the menu it shows ({@link #c}) and the callback
 * ({@link #a}, may be null) told when the drawer closes.
 */
public final class NavigationMenuPresenter {

    /** Told when the drawer showing the menu closes; null when nobody listens. */
    public DrawerClosedListener a;
    /** The menu the drawer shows. */
    public final Menu c;

    public NavigationMenuPresenter(Menu menu) {
        this.c = menu;
    }
}
