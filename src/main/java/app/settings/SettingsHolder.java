package app.settings;

import android.app.Activity;

import app.callbacks.BackgroundTask;

/**
 * Holds the settings screen for the cache-clearing task, which shows the screen's progress dialog,
 * deletes the cache folders and then resets the shown cache size.
 */
public final class SettingsHolder {
    /** BackgroundTask mode that clears the cache. */
    public static final int CLEAR_CACHE_MODE = 2;

    public final Activity activity;

    public SettingsHolder(Activity activity) {
        this.activity = activity;
    }

    /** Clears the app's cache folders in the background. */
    public void clearCache() {
        new BackgroundTask(this, CLEAR_CACHE_MODE).execute();
    }
}
