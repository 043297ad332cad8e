// Stand-in for androidx.nemosofts.view.NavigationClickListener (the maker's library): a toolbar navigation click that goes back.
package androidx.nemosofts.view;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation ("up") listener: a click runs the activity's back handling, so a screen's own
 * {@code onBackPressed()} (releasing a player, say) runs as it does for the back key.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /** The screen whose back handling runs. */
    public final Activity activity;
    /** The caller's code: 12 for the recorder screen, 13 for the drive-mode settings. */
    public final int code;

    public NavigationClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
