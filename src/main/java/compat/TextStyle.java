package compat;

import android.app.Notification;
import android.content.Context;

/**
 * Expanded notification showing a long text (bigText); kind is the style's variant, 0 the plain
 * big text.
 */
public final class TextStyle implements NotificationBuilder.Style {

    public final int kind;
    public CharSequence bigText;

    public TextStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(Notification.Builder builder, Context context) {
        builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
    }
}
