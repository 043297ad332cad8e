// Stand-in for com.google.android.gms.common.internal.e0_2 (Google Play services / Firebase Messaging, obfuscated name): message parameters and small holders, by constructor.
package com.google.android.gms.common.internal;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Arrays;

import zk.ServerResponseListener;

/**
 * One class for several roles, picked by the constructor:
 * <ul>
 * <li>e0_2(Bundle): the parameters of a push message. b holds the data; the readers take keys
 * such as "gcm.n.title" and also find them under the older "gcm.notification." prefix.</li>
 * <li>e0_2(Object, int): a holder of an activity (b) and a kind (a), handed to the app's tasks and
 * dialogs.</li>
 * <li>e0_2(Object, Object): a page indicator (b) paired with its listener (c).</li>
 * </ul>
 * As a holder it also hears the app's settings load (ActivityTask) for its activity: kind 26 is
 * the main screen, which needs nothing from the reply (ActivityTask has already put the settings
 * into AppConfig), so the reply is only kept (loading, result, status, message).
 */
public final class e0_2 implements ServerResponseListener {

    private static final String PREFIX = "gcm.n.";
    private static final String OLD_PREFIX = "gcm.notification.";

    /** The kind of a holder; -1 for the other roles. */
    public final int a;
    /** The message data, the held activity or the indicator. */
    public final Object b;
    /** The indicator's listener; null for the other roles. */
    public final Object c;

    /** The settings load heard as a holder: whether it runs, and its reply once it arrived. */
    public boolean loading;
    public String result;
    public String status;
    public String message;

    public e0_2(Bundle data) {
        this.a = -1;
        this.b = new Bundle(data);
        this.c = null;
    }

    public e0_2(Object host, int kind) {
        this.a = kind;
        this.b = host;
        this.c = null;
    }

    public e0_2(Object indicator, Object listener) {
        this.a = -1;
        this.b = indicator;
        this.c = listener;
    }

    private Bundle data() {
        return (Bundle) b;
    }

    /** The key as a user reads it: without the "gcm.n." prefix. */
    public static String q(String key) {
        return key.startsWith(PREFIX) ? key.substring(PREFIX.length()) : key;
    }

    /** The key under which the data holds the value: the given key or its older-prefix twin. */
    private String storedKey(String key) {
        Bundle data = data();
        if (!data.containsKey(key) && key.startsWith(PREFIX)) {
            String old = OLD_PREFIX + key.substring(PREFIX.length());
            if (data.containsKey(old)) {
                return old;
            }
        }
        return key;
    }

    /** The string value of the key, or null. */
    public String l(String key) {
        Object value = data().get(storedKey(key));
        return value == null ? null : String.valueOf(value);
    }

    /** True when the value is "1" or "true". */
    public boolean f(String key) {
        String value = l(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** The value as an Integer; null when absent or not a number. */
    public Integer g(String key) {
        String value = l(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + q(key) + "(" + value + ") into an int");
            return null;
        }
    }

    /** The value as a JSON array; null when absent or malformed. */
    public JSONArray j(String key) {
        String value = l(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + q(key) + ": " + value + ", falling back to default");
            return null;
        }
    }

    /**
     * The text of the key: its value, or else the app string named by key + "_loc_key",
     * formatted with the arguments in key + "_loc_args". Null when neither gives a text.
     */
    public String k(Resources resources, String packageName, String key) {
        String value = l(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String resourceName = l(key + "_loc_key");
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        int id = resources.getIdentifier(resourceName, "string", packageName);
        if (id == 0) {
            Log.w("NotificationParams", q(key + "_loc_key") + " resource not found: " + resourceName
                    + " Default value will be used.");
            return null;
        }
        JSONArray arguments = j(key + "_loc_args");
        if (arguments == null) {
            return resources.getString(id);
        }
        Object[] values = new Object[arguments.length()];
        for (int index = 0; index < values.length; index++) {
            values[index] = arguments.opt(index);
        }
        try {
            return resources.getString(id, values);
        } catch (java.util.MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + q(key) + ": " + Arrays.toString(values)
                    + " Default value will be used.", e);
            return null;
        }
    }

    /** The analytics entries of the message: the keys that start with "google.c.a.". */
    public Bundle o() {
        Bundle analytics = new Bundle();
        Bundle data = data();
        for (String key : data.keySet()) {
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                Object value = data.get(key);
                if (value != null) {
                    analytics.putString(key, String.valueOf(value));
                }
            }
        }
        return analytics;
    }

    @Override
    public void onStart() {
        loading = true;
    }

    /** Keeps the reply of the settings load: the result ("1" or "0"), "success" and message. */
    @Override
    public void onSaveResult(String result, String status, String message) {
        this.loading = false;
        this.result = result;
        this.status = status;
        this.message = message;
    }
}
