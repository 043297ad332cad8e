package update;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import result.ResultHandler;

/**
 * Checks whether a newer version of the app than the installed one is published; the result of
 * the update flow reaches the handler.
 */
public class UpdateChecker {
    public final Activity activity;
    public final ResultHandler handler;

    public UpdateChecker(Activity activity, ResultHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /** True when the published version code is above the installed one. */
    public boolean isUpdateAvailable(long publishedVersionCode) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return publishedVersionCode > info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
