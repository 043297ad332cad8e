package zb;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored flags of the in-app messages (a test device, a fresh install), in their own preferences
 * file.
 */
public final class r0_2 {

    public static final String PREFERENCES = "in_app_messaging";

    public final SharedPreferences preferences;

    public r0_2(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Stores a flag. */
    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Reads a flag, or the default when it was never stored. */
    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
