// Stand-in for com.google.android.gms.ads.internal.util.a_2 (obfuscated helper in the ads package): builds the fallback notification channel.
package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification helpers.
 */
public final class a_2 {

    private a_2() {
    }

    /** The push messages' fallback channel, with the given name and default importance. */
    public static NotificationChannel k(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
