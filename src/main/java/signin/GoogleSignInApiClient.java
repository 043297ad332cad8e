package signin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi$Settings;

/**
 * The client of the Google sign-in API for one activity. Its implementation says which sign-in
 * intent fits the device: 4 when Play services are installed (the plain sign-in intent), 3
 * otherwise (the fallback web sign-in).
 */
public class GoogleSignInApiClient {
    private final Context applicationContext;
    public final Activity activity;
    public final Api api;
    private final GoogleSignInOptions options;
    public final GoogleApi$Settings settings;

    public GoogleSignInApiClient(Context context, Activity activity, Api api, GoogleSignInOptions options, GoogleApi$Settings settings) {
        this.applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Object getApiOptions() {
        return options;
    }

    public int getImplementation() {
        try {
            applicationContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 4;
        } catch (PackageManager.NameNotFoundException e) {
            return 3;
        }
    }
}
