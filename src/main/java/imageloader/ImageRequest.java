package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import load.LoadCallback;

/**
 * One picture to load: its address (or a drawable resource), the placeholder shown meanwhile, and the size and cropping
 * to apply. into shows it in an ImageView, intoTarget hands the bitmap to an ImageTarget. Loading
 * happens on the loader's threads and results arrive on the main thread.
 */
public final class ImageRequest {
    private static final int TIMEOUT_MS = 15000;

    /** Size the decoded picture is scaled to (0 keeps the picture's own size). */
    public static final class Data {
        public int targetWidth;
        public int targetHeight;

        public Data resize(int width, int height) {
            this.targetWidth = width;
            this.targetHeight = height;
            return this;
        }
    }

    public final ImageLoader loader;
    public final String url;
    /** Drawable resource to show instead of an address (0 for none). */
    public final int drawableId;
    public final Data data = new Data();
    public int placeholderId;
    public boolean centerCrop;

    ImageRequest(ImageLoader loader, String url, int drawableId) {
        this.loader = loader;
        this.url = url;
        this.drawableId = drawableId;
    }

    public ImageRequest placeholder(int drawableId) {
        this.placeholderId = drawableId;
        return this;
    }

    public ImageRequest centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** Drops the placeholder: the request only produces a bitmap, nothing is shown meanwhile. */
    public ImageRequest prepare() {
        this.placeholderId = 0;
        return this;
    }

    /** Shows the picture in view; callback, when given, hears whether it loaded. */
    public void into(ImageView view, LoadCallback callback) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (drawableId != 0) {
            view.setImageResource(drawableId);
            if (callback != null) callback.onSuccess();
            return;
        }
        view.setTag(url);
        Bitmap cached = url == null ? null : loader.cache.get(cacheKey());
        if (cached != null) {
            view.setImageBitmap(cached);
            if (callback != null) callback.onSuccess();
            return;
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        loader.executor.execute(() -> {
            Bitmap bitmap = fetch();
            loader.mainHandler.post(() -> {
                // A recycled row may have been given another address meanwhile.
                if (url != null && !url.equals(view.getTag())) {
                    return;
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                    if (callback != null) callback.onSuccess();
                } else if (callback != null) {
                    callback.hideProgress();
                }
            });
        });
    }

    /** Loads the picture and hands it to target. */
    public void intoTarget(ImageTarget target) {
        target.onPrepare();
        if (drawableId != 0) {
            // A resource needs the app's resources to decode; only into() shows resources.
            target.onFailed();
            return;
        }
        Bitmap cached = url == null ? null : loader.cache.get(cacheKey());
        if (cached != null) {
            target.onLoaded(cached);
            return;
        }
        loader.executor.execute(() -> {
            Bitmap bitmap = fetch();
            loader.mainHandler.post(() -> {
                if (bitmap != null) {
                    target.onLoaded(bitmap);
                } else {
                    target.onFailed();
                }
            });
        });
    }

    private String cacheKey() {
        return url + "#" + data.targetWidth + "x" + data.targetHeight;
    }

    /** Downloads and decodes the picture; null when the address is empty or loading fails. */
    Bitmap fetch() {
        if (url == null || url.isEmpty() || url.equals("null")) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setInstanceFollowRedirects(true);
            Bitmap bitmap;
            try (InputStream in = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return null;
            }
            if (data.targetWidth > 0 && data.targetHeight > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, data.targetWidth, data.targetHeight, true);
            }
            loader.cache.put(cacheKey(), bitmap);
            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
