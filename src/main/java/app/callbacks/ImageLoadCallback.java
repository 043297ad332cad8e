/*
 * Receives the result of an asynchronous image load and applies it to a view according to an
 * action code. With code 0 the view is the now-playing background. On success the bitmap is
 * blurred by the user's saved amount and the blur container is shown; on failure a fallback
 * drawable is set and the container is hidden. With any other code, a successful bitmap is passed
 * to r1.e_2 along with a CallbackDispatcher built around the view as a RelativeLayout. onPrepare
 * does nothing.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.BlurImage;

import app.online.hungary.radio1.R;
import app.dispatch.CallbackDispatcher;
import imageloader.ImageTarget;

public final class ImageLoadCallback implements ImageTarget {
    public final int action;
    /**
     * For code 0 this must be a BaseActivity, because it is cast both to read the session
     * preferences and to find the blur view.
     */
    public final Object context;
    public final View view;
    public ImageLoadCallback(int action, View view, Object context) {
        this.action = action;
        this.context = context;
        this.view = view;
    }
    @Override
    public final void onFailed() {
        // Only code 0 reacts to a failed load; with other codes the view is left as it was.
        switch (this.action) {
            case 0:
                ((ImageView) this.view).setImageResource(R.drawable.shadow_up_now_play);
                ((BaseActivity) this.context).findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
                break;
        }
    }
    @Override
    public final void onLoaded(Bitmap bitmap) {
        switch (this.action) {
            case 0:
                try {

                    // Reads the blur radius from the session's SharedPreferences and uses 50 when
                    // no value is stored.
                    int blurAmount = ((SharedPreferences)((BaseActivity)this.context).sessionManager.host).getInt("blur_amount", 50);
                    // Stored values 0 through 5 are replaced by 5. A stored 3 therefore blurs with
                    // radius 5, while the default 50 is used as is.
                    if (blurAmount < 0 || blurAmount >= 6) {
                        ((ImageView) this.view).setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, blurAmount));
                    } else {
                        ((ImageView) this.view).setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, 5));
                    }

                    ((BaseActivity) this.context).findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // A failure in reading the preference or in blurring is only logged, so the
                    // image view keeps its previous content.
                    e.printStackTrace();
                }
                break;
            // PlayerPagerAdapter uses code 1 for the text strip behind each page, so the view here
            // must be a RelativeLayout.
            default:
                try {
                    new r1.e_2(bitmap).b(new CallbackDispatcher((RelativeLayout) this.view, 16));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }
    @Override
    public final void onPrepare() {
    }
}
