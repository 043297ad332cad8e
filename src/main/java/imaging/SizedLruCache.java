package imaging;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of bitmaps whose limit is in bytes: each bitmap counts its byte size.
 */
public class SizedLruCache extends LruCache<String, Bitmap> {
    public SizedLruCache(int maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
