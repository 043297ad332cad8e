/*
 * Drive-mode settings screen: three switches and a blur seek bar show values read from the
 * preferences held by AppHelper. Changes are passed to DriveModeSwitchListener (codes 0 to 2) and
 * BlurSeekBarListener, and the blur label is handed to the latter so it can follow the bar.
 */
package lantevik.landalia.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.NavigationClickListener;
import androidx.nemosofts.view.SwitchButton;

import app.online.hungary.radio1.R;

import app.callbacks.BlurSeekBarListener;
import app.callbacks.DriveModeSwitchListener;

import app.landalia.misc.AppHelper;

import styling.ActivityStyler;

public class SettingDriveModeActivity extends AppCompatActivity {

    public AppHelper prefHelper;
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onBackPressed() {
        // Only delegates, so back pops this screen normally.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prefHelper is assigned before super.onCreate, so it is already set during the base
        // class's setup.
        prefHelper = new AppHelper(this);
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);

        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The navigation listener (code 13) is attached only when an action bar exists.
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 13));
        }

        SwitchButton switchColor = findViewById(R.id.switch_drive_color);
        // Each switch starts from its saved boolean, false when never saved; the listener is
        // attached after setChecked so the initial value does not trigger it.
        switchColor.setChecked(((SharedPreferences) prefHelper.preferences).getBoolean("switch_color_drive", false));
        // The color, snow fall and keep-screen switches use codes 0, 1 and 2.
        switchColor.setOnCheckedChangeListener(new DriveModeSwitchListener(this, 0));

        SwitchButton switchSnowFall = findViewById(R.id.switch_drive_snow_fall);
        switchSnowFall.setChecked(((SharedPreferences) prefHelper.preferences).getBoolean("drive_snow_fall", false));
        switchSnowFall.setOnCheckedChangeListener(new DriveModeSwitchListener(this, 1));

        SwitchButton switchDriveScreen = findViewById(R.id.switch_keep_screen);
        switchDriveScreen.setChecked(((SharedPreferences) prefHelper.preferences).getBoolean("drive_screen", false));
        switchDriveScreen.setOnCheckedChangeListener(new DriveModeSwitchListener(this, 2));

        final TextView textViewBlur = findViewById(R.id.tv_blur);
        final SeekBar seekBarBlur = findViewById(R.id.sb_blur);
        // Blur ranges from 0 to 15; the saved "blur_amount_drive" defaults to 5 for both the bar
        // and its label.
        seekBarBlur.setMax(15);
        seekBarBlur.setProgress(((SharedPreferences) prefHelper.preferences).getInt("blur_amount_drive", 5));
        textViewBlur.setText(String.valueOf(((SharedPreferences) prefHelper.preferences).getInt("blur_amount_drive", 5)));
        // The label is passed in so the listener can update it as the bar moves.
        seekBarBlur.setOnSeekBarChangeListener(new BlurSeekBarListener(this, textViewBlur, 0));
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_setting_drive_mode;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }
}
