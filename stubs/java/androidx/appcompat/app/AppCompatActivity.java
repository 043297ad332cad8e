// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX): a fragment-hosting activity whose toolbar serves as its action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity with a support action bar: {@link #setSupportActionBar} makes the toolbar the window's
 * action bar (so it shows the title, the up button and the options menu), and
 * {@link #getSupportActionBar()} returns an {@link ActionBar} that works on that toolbar.
 */
public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        try {
            setActionBar(toolbar);
        } catch (IllegalStateException windowHasActionBar) {
            // The theme gives the window its own action bar; the toolbar then only shows the title.
        }
        supportActionBar = new ActionBar(toolbar, getActionBar());
        CharSequence title = toolbar.getTitle();
        if (title == null || title.length() == 0) {
            // The window title, which a title the app sets later replaces.
            toolbar.setTitle(getTitle());
        }
    }

    /** The action bar set with {@link #setSupportActionBar}, or the window's own one, or null. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(null, getActionBar());
        }
        return supportActionBar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // A framework bar shows it unless the app has set a title of its own.
        if (supportActionBar != null && getActionBar() == null) {
            supportActionBar.setTitle(title);
        }
    }
}
