/*
 * Keeps a blur-strength seek bar in step with its text label and stores the chosen value in shared
 * preferences. While the thumb moves, only the label changes. The value is written once the touch
 * ends, so a whole drag costs a single preference write. Mode 0 expects the drive-mode settings
 * screen and writes blur_amount_drive; any other mode expects the now-playing settings screen and
 * writes blur_amount.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import app.landalia.misc.AppHelper;

import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;

public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final AppCompatActivity activity;
    private final TextView label;
    /**
     * Must match the host activity's type, since the save methods cast the activity by mode; a
     * mismatch throws ClassCastException.
     */
    private final int mode;

    public BlurSeekBarListener(AppCompatActivity activity, TextView label, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mode == 0) {
            label.setText(String.valueOf(progress));
        } else {
            label.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // This callback fires only after a touch ends, so progress set from code is shown in the
        // label but never saved here.
        if (mode == 0) {
            blurDrive(seekBar);
        } else {
            blurNowPlay(seekBar);
        }
    }

    public void blurDrive(SeekBar seekBar) {
        int progressChangedValue = seekBar.getProgress();
        // The editor comes from the activity's helper; apply() stores the value in memory at once
        // and writes it to disk in the background.
        AppHelper prefHelper = ((SettingDriveModeActivity)activity).prefHelper;
        ((SharedPreferences.Editor) prefHelper.editor).putInt("blur_amount_drive", progressChangedValue);
        ((SharedPreferences.Editor) prefHelper.editor).apply();
        label.setText(String.valueOf(progressChangedValue));
    }

    public void blurNowPlay(SeekBar seekBar) {
        int progressChangedValue = seekBar.getProgress();
        AppHelper appPreferences = ((SettingNowPlayingActivity)activity).appPreferences;
        ((SharedPreferences.Editor) appPreferences.editor).putInt("blur_amount", progressChangedValue);
        ((SharedPreferences.Editor) appPreferences.editor).apply();
        label.setText(String.valueOf(progressChangedValue));
    }
}
