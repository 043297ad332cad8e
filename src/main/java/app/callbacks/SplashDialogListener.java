/*
 * Handles the splash screen's dialog buttons: code 0 retries loading the settings through
 * fetchSettings, and any other code closes the activity.
 */
package app.callbacks;

import android.content.DialogInterface;

import lantevik.landalia.activity.SplashActivity;

public final class SplashDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashActivity activity;
    public SplashDialogListener(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index in which is ignored; only the code given at construction
        // decides the action.
        int a = this.action;
        SplashActivity activity = this.activity;
        switch (a) {
            case 0:
                activity.fetchSettings();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
