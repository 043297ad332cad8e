package app.callbacks;

import android.content.DialogInterface;

import lantevik.landalia.activity.SplashActivity;

/**
 * Handles the splash dialog buttons: action 0 fetches the settings again, and any other action
 * closes the splash screen. The button index is ignored.
 */
public final class SplashDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashActivity activity;
    public SplashDialogListener(SplashActivity splashActivity, int i2) {
        this.action = i2;
        this.activity = splashActivity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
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
