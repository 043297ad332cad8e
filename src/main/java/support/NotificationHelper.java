package support;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the push-message notifications: request codes for their pending intents and the
 * check of a small icon.
 */
public final class NotificationHelper {

    /** Next request code, so that each notification's intents stay apart. */
    public static final AtomicInteger requestCode = new AtomicInteger((int) SystemClock.elapsedRealtime());

    private NotificationHelper() {
    }

    /**
     * Whether resId can be a notification's small icon: it must exist, and on Android 8.0 it must
     * not be an adaptive icon, which crashes the system UI there.
     */
    public static boolean isValidIcon(int resId, Resources resources) {
        try {
            Drawable drawable = resources.getDrawable(resId, null);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
                Log.e("NotificationHelper", "Adaptive icons cannot be used in notifications: " + resId);
                return false;
            }
            return true;
        } catch (Resources.NotFoundException e) {
            Log.e("NotificationHelper", "Couldn't find resource " + resId + ", treating it as an invalid icon");
            return false;
        }
    }
}
