package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

/**
 * Downloads the picture of a notification (at most 1 MiB). future is the running download and
 * task its result; close() cancels it.
 */
public class ImageDownload {
    private static final int MAX_BYTES = 1024 * 1024;

    public final URL url;
    public volatile Future<?> future;
    public Task task;

    public ImageDownload(URL url) {
        this.url = url;
    }

    /** Downloads and decodes the picture; throws when it is too large or not an image. */
    public Bitmap blockingDownload() throws IOException {
        URLConnection connection = url.openConnection();
        if (connection.getContentLength() > MAX_BYTES) {
            throw new IOException("Content-Length exceeds max size of " + MAX_BYTES);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
                if (bytes.size() > MAX_BYTES) {
                    throw new IOException("Image exceeds max size of " + MAX_BYTES);
                }
            }
        }
        byte[] data = bytes.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        return bitmap;
    }

    public void close() {
        Future<?> running = future;
        if (running != null) {
            running.cancel(true);
        }
    }
}
