package contract;

import android.graphics.Bitmap;

/**
 * Receives the playback notification's picture when it was loaded later than it was asked for
 * (see {@link RadioContext#loadBitmap}).
 */
public interface BitmapCallback {

    void onBitmap(Bitmap bitmap);
}
