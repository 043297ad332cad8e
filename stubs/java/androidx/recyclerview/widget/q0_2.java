// Stand-in for a bitmap callback (the player notification's artwork callback) under the scrambled name q0_2.
package androidx.recyclerview.widget;

import android.graphics.Bitmap;

/**
 * Receives a bitmap that was loaded later than it was asked for.
 */
public interface q0_2 {

    void onBitmap(Bitmap bitmap);
}
