package review;

import android.content.Context;
import android.content.pm.PackageManager;

import connection.ReviewService;

import logging.Logger;

/**
 * Asks the Play Store for in-app reviews of this app. The service is there only when the Play
 * Store app is installed; otherwise it is null and every request fails.
 */
public class ReviewManagerImpl {
    public static final Logger logger = new Logger("ReviewService");
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public final Context context;
    public final String packageName;
    public final ReviewService service;

    public ReviewManagerImpl(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.service = hasPlayStore(context) ? new ReviewService("ReviewService") : null;
    }

    private static boolean hasPlayStore(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
