package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu whose submenus open beside it, one level after another. The open menus are kept in
 * order; delayed hover actions are posted on the handler.
 */
public class CascadingMenu {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MenuInfo> menuInfos = new ArrayList<>();

    /** Opens a menu after the ones already open. */
    public void show(MenuModel menu) {
        menu.open = true;
        menuInfos.add(new MenuInfo(menu));
    }
}
