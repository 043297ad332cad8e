/*
 * Callers fill the public fields or use the fluent setters, then call build. build copies every
 * value into a framework builder and applies the style after all the other fields. It then ORs the
 * collected flags onto the built notification, because auto-cancel is the only one of them passed
 * through the builder. The constructor stamps the time of construction as the notification time.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Builds a notification on a channel. The text, intent and display fields are set directly;
 * notification holds the parts set on the notification itself (icon, when, ticker, delete
 * intent, vibration, lights, flags, defaults). build() puts them together with the framework's
 * Notification.Builder.
 */
public final class NotificationBuilder {

    /** Longest text kept; longer texts are cut. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /**
     * A style for the expanded notification.
     */
    public interface Style {

        /**
         * Called by build after every other field and the large icon are already on the builder,
         * so a style can replace any of them.
         */
        void apply(Notification.Builder builder, Context context);
    }

    public final Context context;
    public final String channelId;
    /**
     * Never shown itself; build only reads its fields and ORs its flags into the result.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public boolean localOnly;
    public int priority;
    public int visibility;
    public int number;
    /**
     * Defaults to true, so the construction timestamp is displayed unless this is turned off.
     */
    public boolean showWhen = true;
    public Bitmap largeIcon;
    public Style style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Callers may overwrite notification.when before build; otherwise the construction time is
        // used.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** Cuts a text to MAX_CHARSEQUENCE_LENGTH characters; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        // A 6000-character text becomes its first 5120 characters; a text of exactly 5120
        // characters is returned as it is.
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public NotificationBuilder setStyle(Style newStyle) {
        this.style = newStyle;
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        notification.sound = sound;
        // The sound is paired with notification-usage attributes, and build passes both to
        // setSound together.
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        return this;
    }

    /** Sets or clears the given Notification.FLAG_ bits (16 is auto-cancel). */
    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            // Clearing ANDs with the inverted mask, so only those bits drop: flags 0x11 with mask
            // 0x10 cleared gives 0x01.
            notification.flags &= ~mask;
        }
        return this;
    }

    /** Notification.DEFAULT_ bits: 1 sound, 2 vibrate, 4 lights. */
    public NotificationBuilder setDefaults(int defaults) {
        notification.defaults = defaults;
        // Requesting default lights also raises FLAG_SHOW_LIGHTS, and a later call without
        // DEFAULT_LIGHTS does not clear that flag.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // Auto-cancel is read from the collected flags, so it takes effect only if
        // setFlag(FLAG_AUTO_CANCEL, true) was called before build.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setTicker(notification.tickerText)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setLocalOnly(localOnly)
                .setPriority(priority)
                .setVisibility(visibility)
                .setNumber(number)
                .setColor(color)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults);
        if (notification.sound != null) {
            builder.setSound(notification.sound, notification.audioAttributes);
        }
        if (notification.vibrate != null) {
            builder.setVibrate(notification.vibrate);
        }
        // Lights are set only when the on or off duration is non-zero; a colour on its own is
        // ignored.
        if (notification.ledOnMS != 0 || notification.ledOffMS != 0) {
            builder.setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            style.apply(builder, context);
        }
        Notification built = builder.build();
        // The builder's own flags are kept and the collected ones are added on top, so bits such
        // as FLAG_SHOW_LIGHTS from setDefaults reach the result.
        built.flags |= notification.flags;
        return built;
    }
}
