/*
 * Builds the now-playing settings screen. It reads stored preferences through an AppHelper, shows
 * them on two switches, a clickable row and a blur seek bar, and hands every change to a shared
 * listener class told apart by an index. Each control gets its stored value before its listener is
 * attached, so filling in the screen does not fire a change.
 */
package lantevik.landalia.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import app.online.hungary.radio1.R;

import app.callbacks.BlurSeekBarListener;
import app.callbacks.NowPlayingScreenDialogListener;
import app.callbacks.NowPlayingSwitchListener;
import app.landalia.misc.AppHelper;

import styling.ActivityStyler;

public class SettingNowPlayingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public AppHelper appPreferences;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_now_playing;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Index 0 of NowPlayingScreenDialogListener serves the toolbar's back arrow and index
            // 1 serves the now-playing row further down. The arrow is wired only when
            // setSupportActionBar produced an action bar.
            toolbar.setNavigationOnClickListener(new NowPlayingScreenDialogListener(this, 0));
        }

        appPreferences = new AppHelper(SettingNowPlayingActivity.this);

        SwitchButton setVolume = findViewById(R.id.switch_volume);
        setVolume.setChecked(appPreferences.getVolumeSwitch());
        setVolume.setOnCheckedChangeListener(new NowPlayingSwitchListener(SettingNowPlayingActivity.this, 0));

        SwitchButton snowFall = findViewById(R.id.switch_snow_fall);
        // The snow-fall flag is read straight from the SharedPreferences under "switch_snow_fall"
        // and is off when it was never saved.
        snowFall.setChecked(((SharedPreferences) appPreferences.preferences).getBoolean("switch_snow_fall", false));
        snowFall.setOnCheckedChangeListener(new NowPlayingSwitchListener(SettingNowPlayingActivity.this, 1));

        View tvNowPlaying = findViewById(R.id.ll_now_playing);
        tvNowPlaying.setOnClickListener(new NowPlayingScreenDialogListener(this, 1));

        TextView tvBlurNow = findViewById(R.id.tv_blur_now);
        SeekBar sbBlurNow = findViewById(R.id.sb_blur_now);
        // The blur range is 0 to 80, and an unsaved "blur_amount" starts at 50. The text label is
        // filled from the same key so it matches the bar's starting position, and
        // BlurSeekBarListener is given the label as well as the activity.
        sbBlurNow.setMax(80);
        sbBlurNow.setProgress(((SharedPreferences) appPreferences.preferences).getInt("blur_amount", 50));
        tvBlurNow.setText(String.valueOf(((SharedPreferences) appPreferences.preferences).getInt("blur_amount", 50)));
        sbBlurNow.setOnSeekBarChangeListener(new BlurSeekBarListener(this, tvBlurNow, 1));
    }
}
