package imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures from their web address into views, on background threads, keeping recent
 * bitmaps in a memory cache. get() returns the one shared loader.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LruCache<String, Bitmap> cache;

    private ImageLoader() {
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized ImageLoader get() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /** Starts a request for the picture at url; nothing loads until into or intoTarget. */
    public ImageRequest load(String url) {
        return new ImageRequest(this, url, 0);
    }

    /** Starts a request for a drawable resource of the app. */
    public ImageRequest load(int drawableId) {
        return new ImageRequest(this, null, drawableId);
    }
}
