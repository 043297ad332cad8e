// Stand-in for androidx.nemosofts.theme.ThemeEngine (the maker's library): the chosen theme page and dark flag, kept in SharedPreferences.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the theme the user picked: a page number (0 classic, 1 dark, 2 dark grey, 3 dark blue)
 * and whether that page is a dark one. Values live in their own preferences file, so every
 * instance on any context reads the same choice.
 */
public class ThemeEngine {

    public static final String PREFS_NAME = "theme_engine";
    public static final String KEY_THEME_PAGE = "theme_page";
    public static final String KEY_THEME_MODE = "theme_mode";

    private final SharedPreferences preferences;

    public ThemeEngine(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored page, 0 (classic) when none was chosen yet. */
    public int getThemePage() {
        return preferences.getInt(KEY_THEME_PAGE, 0);
    }

    public void setThemePage(int page) {
        preferences.edit().putInt(KEY_THEME_PAGE, page).apply();
    }

    /** Stores whether the chosen page is dark; null counts as false. */
    public void setThemeMode(Boolean dark) {
        preferences.edit().putBoolean(KEY_THEME_MODE, Boolean.TRUE.equals(dark)).apply();
    }
}
