/*
 * Persists the now-playing settings switches as booleans through the editor of the activity's
 * preference helper. Mode 0 writes switch_volume and every other mode writes switch_snow_fall.
 */
package app.callbacks;

import android.content.SharedPreferences;

import androidx.nemosofts.view.OnSwitchChangeListener;

import app.landalia.misc.AppHelper;

import lantevik.landalia.activity.SettingNowPlayingActivity;

public final class NowPlayingSwitchListener implements OnSwitchChangeListener {

    private final SettingNowPlayingActivity activity;
    private final int mode;

    public NowPlayingSwitchListener(SettingNowPlayingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        // The helper is read from the activity on every change. apply() after each put updates
        // memory immediately and writes to disk in the background.
        AppHelper appPreferences = activity.appPreferences;
        switch (mode) {
            case 0:
                ((SharedPreferences.Editor) appPreferences.editor).putBoolean("switch_volume", checked);
                ((SharedPreferences.Editor) appPreferences.editor).apply();
                break;
            default:
                ((SharedPreferences.Editor) appPreferences.editor).putBoolean("switch_snow_fall", checked);
                ((SharedPreferences.Editor) appPreferences.editor).apply();
                break;
        }
    }
}
