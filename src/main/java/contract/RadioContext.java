package contract;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import media.MediaSessionRef;

/**
 * Supplies what the playback notification shows for the playing item: its title and second line,
 * its picture (returned at once when ready, or handed to callback later), and the intent that
 * opens the app when the notification is tapped.
 */
public interface RadioContext {
    CharSequence getTitle(MediaSessionRef player);

    CharSequence getSubtitle(MediaSessionRef player);

    Bitmap loadBitmap(MediaSessionRef player, BitmapCallback callback);

    PendingIntent createContentIntent();
}
