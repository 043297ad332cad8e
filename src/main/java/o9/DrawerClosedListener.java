package o9;

import android.view.Menu;

/**
 * Told by a navigation drawer's menu presenter when the drawer holding the menu has closed.
 */
public interface DrawerClosedListener {

    void c(Menu menu);
}
