package n7;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Player utilities: the SDK level and the user agent sent with stream requests.
 */
public final class PlayerUtil {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlayerUtil() {
    }

    /**
     * User agent "name/version (Linux;Android release)", e.g. "radio_rc/1.2 (Linux;Android 15)".
     */
    public static String userAgent(Context context, String applicationName) {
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
