package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Finds the notification channel messages fall back to.
 */
public final class ChannelLookup {
    public static final String FALLBACK_CHANNEL_ID = "fcm_fallback_notification_channel";

    private ChannelLookup() {
    }

    /** The fallback channel, or null when it was not created yet. */
    public static NotificationChannel fallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel(FALLBACK_CHANNEL_ID);
    }
}
