/*
 * Settings screen: shows the current theme choice, the total cache size and entries that open
 * other settings. onCreate adds the sizes of the internal and external cache folders with
 * getDirectorySize and formats the total with 1024-based units. It then highlights the button for
 * the theme page stored in ThemeEngine. Clicks go to SettingClickListener or ViewClickHandler by
 * code, and applyTheme saves a new mode and page, then recreates the activity so onCreate redraws
 * the highlight.
 */
package lantevik.landalia.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import app.online.hungary.radio1.R;

import app.callbacks.SettingClickListener;

import handler.ViewClickHandler;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import styling.ActivityStyler;

import app.theme.ThemeColors;

public class SettingActivity extends AppCompatActivity {

    public ImageView darkModeImage;
    /**
     * Non-cancelable dialog with the clearing-cache message, set up in onCreate.
     */
    public ProgressDialog progressDialog;
    public TextView classicText, darkText, darkGreyText, darkBlueText, cacheSizeText;
    public ThemeEngine themeEngine;
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this screen without an animation, rather
        // than returning to whatever screen was below.
        overridePendingTransition(0, 0);
        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Toolbar navigation uses SettingClickListener code 0.
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.clearing_cache));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicText = findViewById(R.id.tv_classic);
        darkGreyText = findViewById(R.id.tv_dark_grey);
        darkText = findViewById(R.id.tv_dark);
        darkBlueText = findViewById(R.id.tv_dark_blue);
        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeText = findViewById(R.id.tv_cachesize);

        // Fade in the dark mode preview image
        try {
            // Fades the theme preview from invisible to opaque over 1.5 seconds; animation errors
            // are only logged.
            ObjectAnimator animation = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0f, 1f);
            animation.setDuration(1500);
            animation.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // getExternalCacheDir may be null; getDirectorySize then throws inside its try, catches it
        // and counts that folder as 0.
        long cacheSize = (getDirectorySize(getCacheDir())+ getDirectorySize(getExternalCacheDir()));
        String cacheSizeString;
        if (cacheSize <= 0) {
            cacheSizeString = "0 Bytes";
        } else {
            String[] units = new String[]{"Bytes", "kB", "MB", "GB", "TB"};
            double size = cacheSize;
            // The unit index is the base-1024 logarithm rounded down. Example: 1,536,000 bytes
            // gives log10 6.186 / 3.010 = 2.05, so 2 and "MB"; 1,536,000 / 1,048,576 = 1.46, shown
            // as "1.5 MB". 500 bytes gives index 0, "500 Bytes".
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
            cacheSizeString = new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) +
                    " " +
                    units[digitGroups];
        }
        cacheSizeText.setText(cacheSizeString);

        // Pages 0 to 3 are classic, dark, dark grey and dark blue: the chosen button gets
        // btn_accent with white text, the others a border with the theme text color. Any other
        // value leaves the layout's defaults.
        int theme = themeEngine.getThemePage();
        if (theme == 0) {
            classicText.setBackgroundResource(R.drawable.btn_accent);
            darkGreyText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(R.drawable.btn_border_bg);
            darkText.setBackgroundResource(R.drawable.btn_border_bg);

            classicText.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkGreyText.setTextColor(ThemeColors.getTextColor(this));
            darkBlueText.setTextColor(ThemeColors.getTextColor(this));
            darkText.setTextColor(ThemeColors.getTextColor(this));

            darkModeImage.setImageResource(R.drawable.classic);
        } else if (theme == 1) {
            classicText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(R.drawable.btn_border_bg);
            darkText.setBackgroundResource(R.drawable.btn_accent);

            classicText.setTextColor(ThemeColors.getTextColor(this));
            darkGreyText.setTextColor(ThemeColors.getTextColor(this));
            darkBlueText.setTextColor(ThemeColors.getTextColor(this));
            darkText.setTextColor(ContextCompat.getColor(this, R.color.white));

            darkModeImage.setImageResource(R.drawable.dark);
        } else if (theme == 2) {
            classicText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(R.drawable.btn_accent);
            darkBlueText.setBackgroundResource(R.drawable.btn_border_bg);
            darkText.setBackgroundResource(R.drawable.btn_border_bg);

            classicText.setTextColor(ThemeColors.getTextColor(this));
            darkGreyText.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkBlueText.setTextColor(ThemeColors.getTextColor(this));
            darkText.setTextColor(ThemeColors.getTextColor(this));

            darkModeImage.setImageResource(R.drawable.dark_grey);
        } else if (theme == 3) {
            classicText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(R.drawable.btn_accent);
            darkText.setBackgroundResource(R.drawable.btn_border_bg);

            classicText.setTextColor(ThemeColors.getTextColor(this));
            darkGreyText.setTextColor(ThemeColors.getTextColor(this));
            darkBlueText.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkText.setTextColor(ThemeColors.getTextColor(this));

            darkModeImage.setImageResource(R.drawable.dark_blue);
        }

        // Each row gets a listener code; the cache row alone uses ViewClickHandler code 7.
        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this, 3));
        findViewById(R.id.ll_now_playing).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.ll_drive).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 6));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this, 7));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this, 8));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this, 9));
        findViewById(R.id.ll_cache).setOnClickListener(new ViewClickHandler(this, 7));

        // The theme buttons use SettingClickListener codes 10, 11, 1 and 2.
        classicText.setOnClickListener(new SettingClickListener(this, 10));
        darkGreyText.setOnClickListener(new SettingClickListener(this, 11));

        darkBlueText.setOnClickListener(new SettingClickListener(this, 1));
        darkText.setOnClickListener(new SettingClickListener(this, 2));
    }

    /**
     * Adds file lengths recursively through subfolders and skips null entries. An exception is
     * logged and the sum reached so far is returned, so an unreadable folder counts as 0.
     */
    public static long getDirectorySize(File dir){
        long size = 0;
        try {
            for (File file : Objects.requireNonNull(dir.listFiles())) {
                if (file != null && file.isDirectory()) {
                    size += getDirectorySize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return size;
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_setting;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    /**
     * Stores the mode and page, then recreates the activity so the new theme and the highlight are
     * applied by onCreate.
     */
    public void applyTheme(Boolean isDarkTheme, int themePage) {
        themeEngine.setThemeMode(isDarkTheme);
        themeEngine.setThemePage(themePage);

        recreate();
    }

}
