package app.fetch;

import android.app.Activity;
import android.content.ContentValues;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import app.data.AdHelper;
import app.data.RadioDbHelper;
import app.util.ListUtils;
import config.AppConfig;
import gl.ApiRequest;
import zk.ServerResponseListener;

/**
 * Loads the app settings from the backend ("app_details") at start: the about details and ad setup
 * are stored in the local "about" table and read back into AppConfig through RadioDbHelper, the
 * other settings (ad network, upgrade, maintenance, sign-in, layout) go into AppConfig directly.
 * The listener hears onStart, then onSaveResult with the result ("1" parsed, "0" failed), the
 * reply's "success" value ("-1"/"-2" when the app is not authorised) and its message.
 */
public final class ActivityTask extends AsyncTask {
    public final Activity activity;
    public final ServerResponseListener listener;
    public final ApiRequest request;
    public String status = "";
    public String message = "";

    public ActivityTask(Activity activity, ServerResponseListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.request = new AdHelper(activity).buildRequest("app_details", 0, "", "", "", "", "", "", "",
                "", "", "", "", "", null);
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    /** Returns "1" when the settings were read and "0" otherwise. */
    public final String fetchData() {
        try {
            JSONObject root = new JSONObject(ListUtils.readResponse(request));
            JSONArray array = root.getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj.has("success")) {
                    status = obj.getString("success");
                    message = obj.optString("MSG", "");
                } else {
                    applySettings(obj);
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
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
    public final Object doInBackground(Object[] params) {
        return fetchData();
    }

    @Override
    public final void onPostExecute(Object result) {
        listener.onSaveResult((String) result, status, message);
        super.onPostExecute(result);
    }
}
