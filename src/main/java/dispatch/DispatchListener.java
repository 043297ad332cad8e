package dispatch;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.callbacks.BaseActivity;
import app.dispatch.ResponseDispatcher;

/**
 * Drawer item selection of the main screen. The item handling itself (which screen each drawer
 * item opens) lives in {@link ResponseDispatcher#q}, which reads the drawer's listener back as the
 * activity; this hands each tap on to it.
 */
public interface DispatchListener extends NavigationView.OnNavigationItemSelectedListener {

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        NavigationView drawer = ((BaseActivity) this).navigationView;
        return new ResponseDispatcher(drawer, 0).q(null, item);
    }
}
