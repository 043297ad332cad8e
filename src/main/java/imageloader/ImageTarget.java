package imageloader;

import android.graphics.Bitmap;

/**
 * Receives a picture loaded by ImageRequest.intoTarget: onPrepare before loading starts, then
 * onLoaded with the bitmap or onFailed.
 */
public interface ImageTarget {
    void onFailed();

    void onLoaded(Bitmap bitmap);

    void onPrepare();
}
