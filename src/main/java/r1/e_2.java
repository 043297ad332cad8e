package r1;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Derives a palette from a bitmap: b computes the bitmap's average opaque colour and hands it to
 * the listener, on the calling thread.
 */
public final class e_2 {

    public final Bitmap a;

    public e_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    /** Generates the palette and hands it to the listener. */
    public void b(PaletteListener listener) {
        int width = a.getWidth();
        int height = a.getHeight();
        // Every pixel of a small bitmap is read; larger ones are sampled on a grid of at most
        // 100 x 100 points.
        int stepX = Math.max(1, width / 100);
        int stepY = Math.max(1, height / 100);
        long red = 0;
        long green = 0;
        long blue = 0;
        long count = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = a.getPixel(x, y);
                if (Color.alpha(pixel) == 0) {
                    continue;
                }
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        int colour = count == 0 ? Color.BLACK
                : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
        listener.accept(Integer.valueOf(colour));
    }
}
