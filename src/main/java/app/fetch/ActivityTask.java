package app.fetch;

import android.app.Activity;
import android.content.ContentValues;

import org.json.JSONObject;

import app.data.AdHelper;
import app.data.RadioDbHelper;
import config.AppConfig;
import zk.ServerResponseListener;

/**
 * Loads the app settings from the backend ("app_details") at start: the about details and ad setup
 * are stored in the local "about" table and read back into AppConfig through RadioDbHelper, the
 * other settings (ad network, upgrade, maintenance, sign-in, layout) go into AppConfig directly.
 * The listener hears onStart, then onSaveResult with the result ("1" parsed, "0" failed), the
 * reply's "success" value ("-1"/"-2" when the app is not authorised) and its message.
 */
public final class ActivityTask extends ReplyTask {
    public final Activity activity;
    public final ServerResponseListener listener;

    public ActivityTask(Activity activity, ServerResponseListener listener) {
        super(new AdHelper(activity).buildRequest("app_details", 0, "", "", "", "", "", "", "",
                "", "", "", "", "", null));
        this.activity = activity;
        this.listener = listener;
        // Without a "success" entry the status stays empty.
        status = "";
    }

    @Override
    public final void start() {
        listener.onStart();
    }

    /** A "success" entry gives the status and message; any other entry is the settings. */
    @Override
    public final void read(JSONObject obj) throws Exception {
        if (obj.has("success")) {
            status = obj.getString("success");
            message = obj.optString("MSG", "");
        } else {
            applySettings(obj);
        }
    }

    /** Stores one settings entry and loads it into AppConfig. */
    public final void applySettings(JSONObject obj) {
        RadioDbHelper db = new RadioDbHelper(activity);
        try {
            ContentValues values = new ContentValues();
            for (String column : db.aboutColumns) {
                values.put(column, obj.optString(column, ""));
            }
            db.db.delete("about", null, null);
            db.db.insert("about", null, values);
            db.loadAbout();
        } finally {
            db.close();
        }
        AppConfig.adNetwork = obj.optString("ad_network", AppConfig.adNetwork);
        AppConfig.nativeAdInterval = Math.max(1, obj.optInt("native_interval", AppConfig.nativeAdInterval));
        AppConfig.customAdsUrl = obj.optString("custom_ads_url", AppConfig.customAdsUrl);
        AppConfig.currentVersion = obj.optInt("app_version", AppConfig.currentVersion);
        AppConfig.upgradeRequired = obj.optBoolean("app_update_status", false);
        AppConfig.upgradeDescription = obj.optString("app_update_desc", "");
        AppConfig.maintenanceMode = obj.optBoolean("app_maintenance", false);
        AppConfig.signInRequired = obj.optBoolean("sign_in_required", false);
        AppConfig.gridSize = Math.max(1, obj.optInt("grid_size", AppConfig.gridSize));
        AppConfig.evenGridEnabled = obj.optBoolean("even_grid", AppConfig.evenGridEnabled);
    }

    @Override
    public final void finish(String result) {
        listener.onSaveResult(result, status, message);
    }
}
