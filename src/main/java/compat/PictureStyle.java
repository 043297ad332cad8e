/*
 * Notification style that, when build applies it, turns the picture and an optional replacement
 * large icon into framework icons for the given context and sets a big-picture style on the
 * builder.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Expanded notification showing a picture. With largeIconSet, largeIcon replaces the large icon
 * while expanded (null hides it).
 */
public final class PictureStyle implements NotificationBuilder.Style {

    public IconCompat picture;
    public IconCompat largeIcon;
    public boolean largeIconSet;

    @Override
    public void apply(Notification.Builder builder, Context context) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        Icon pictureIcon = picture == null ? null : picture.toIcon(context);
        // When picture is null, the style gets no big picture.
        if (pictureIcon != null) {
            style.bigPicture(pictureIcon);
        }
        // largeIconSet alone decides whether the expanded large icon is touched; without it, the
        // collapsed large icon carries over unchanged.
        if (largeIconSet) {
            style.bigLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context));
        }
        builder.setStyle(style);
    }
}
