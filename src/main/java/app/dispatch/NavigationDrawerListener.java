/*
 * Reacts to drawer events only when the moving drawer is this listener's NavigationView. c posts a
 * LoadNextPageTask built from the view's menu presenter to the view's message queue. d calls the
 * presenter's DrawerClosedListener, when one is set, with presenter.c. The methods a and b are
 * empty.
 */
package app.dispatch;

import android.view.View;

import com.facebook.internal.LoadNextPageTask;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class NavigationDrawerListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    public final NavigationView navigationView;


    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }


    @Override
    public final void a() {
    }

    @Override
    public final void b(float f2) {
    }

    @Override // DrawerLayout.DrawerListener
    public final void c(View view) {
        NavigationView navigationView = this.navigationView;
        // An identity check, so other drawers in the same layout are ignored.
        if (view == navigationView) {
            o9.NavigationMenuPresenter presenter = navigationView.presenter;
            // A null presenter fails here, not later inside the posted task.
            Objects.requireNonNull(presenter);
            view.post(new LoadNextPageTask(presenter, 10));
        }
    }

    @Override // DrawerLayout.DrawerListener
    public final void d(View view) {
        NavigationView navigationView = this.navigationView;
        if (view == navigationView) {
            o9.NavigationMenuPresenter presenter = navigationView.presenter;
            o9.DrawerClosedListener callback = presenter.a;
            if (callback != null) {
                callback.c(presenter.c);
            }
        }
    }
}
