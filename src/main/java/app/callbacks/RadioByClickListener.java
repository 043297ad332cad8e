/*
 * Reacts to taps on the RadioByActivity list screen, either jumping back to the top or reloading
 * its data.
 */
package app.callbacks;

import android.view.View;

import app.online.hungary.radio1.R;

import lantevik.landalia.activity.RadioByActivity;

/**
 * Mode 0 scrolls the list back to its first row; any other mode reloads the data.
 */
public final class RadioByClickListener implements View.OnClickListener{

    private final RadioByActivity activity;
    private final int mode;
    public RadioByClickListener(RadioByActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.recyclerView.scrollToPosition(0);
        } else {
            // Only the favourite list needs a session. Without one, the login screen opens and
            // nothing is loaded. Every other list type reloads directly.
            if (activity.type.equals(activity.getString(R.string.favourite))) {
                if (activity.sessionManager.isLogged()) {
                    activity.loadData();
                } else {
                    activity.apiHelper.openLogin();
                }
            } else {
                activity.loadData();
            }
        }
    }
}
