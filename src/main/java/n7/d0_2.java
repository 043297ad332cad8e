package n7;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Player utilities: the SDK level and the user agent sent with stream requests.
 */
public final class d0_2 {

    public static final int a = Build.VERSION.SDK_INT;

    private d0_2() {
    }

    /**
     * User agent "name/version (Linux;Android release)", e.g. "radio_rc/1.2 (Linux;Android 15)".
     */
    public static String B(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (version == null) {
                version = "?";
            }
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
