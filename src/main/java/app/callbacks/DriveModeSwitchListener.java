/*
 * Persists the drive-mode settings switches, writing each switch's checked state as a boolean
 * through the editor of the activity's preference helper. Mode 0 maps to switch_color_drive, mode
 * 1 to drive_snow_fall, and every other value to drive_screen.
 */
package app.callbacks;

import android.content.SharedPreferences;

import androidx.nemosofts.view.OnSwitchChangeListener;

import app.landalia.misc.AppHelper;

import lantevik.landalia.activity.SettingDriveModeActivity;

public final class DriveModeSwitchListener implements OnSwitchChangeListener {

    private final SettingDriveModeActivity activity;
    private final int mode;

    public DriveModeSwitchListener(SettingDriveModeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        // Each case calls apply(), which updates the in-memory preferences at once and writes to
        // disk in the background, so the next read already sees the new value.
        AppHelper prefHelper = activity.prefHelper;
        switch (mode) {
            case 0:
                ((SharedPreferences.Editor) prefHelper.editor).putBoolean("switch_color_drive", checked);
                ((SharedPreferences.Editor) prefHelper.editor).apply();
                break;
            case 1:
                ((SharedPreferences.Editor) prefHelper.editor).putBoolean("drive_snow_fall", checked);
                ((SharedPreferences.Editor) prefHelper.editor).apply();
                break;
            default:
                ((SharedPreferences.Editor) prefHelper.editor).putBoolean("drive_screen", checked);
                ((SharedPreferences.Editor) prefHelper.editor).apply();
                break;
        }
    }
}
