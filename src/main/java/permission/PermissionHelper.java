package permission;

import android.app.Activity;

/**
 * Asks the user for permissions; the activity hears the answer in onRequestPermissionsResult
 * with REQUEST_CODE.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 102;

    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
