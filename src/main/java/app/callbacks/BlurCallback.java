/*
 * Receives image-load events and routes the bitmap by kind. Kind 0 drives the background image of
 * a DriveModeActivity, showing a default drawable while loading and a blurred copy once loaded.
 * Any other kind hands the loaded bitmap to r1.e_2 with a CallbackDispatcher tagged 14 for kind 1,
 * or 15 otherwise.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.BlurImage;

import app.dispatch.CallbackDispatcher;
import imageloader.ImageTarget;
import app.online.hungary.radio1.R;

import lantevik.landalia.activity.DriveModeActivity;

public final class BlurCallback implements ImageTarget {
    /**
     * Selects the branch in onPrepare and onLoaded. Kind 0 needs activity to be a
     * DriveModeActivity, or the cast throws.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public BlurCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * A failed load leaves whatever image is already shown.
     */
    @Override
    public final void onFailed() {
    }

    @Override
    public final void onPrepare() {
        switch (this.kind) {
            case 0:
                ((DriveModeActivity) this.activity).driveModeImage.setImageResource(R.drawable.material_design_default);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.activity;
                try {
                    // The blur amount comes from the stored preference and is 5 when unset. Any
                    // failure while reading it or blurring is printed, and the image is left as it
                    // was.
                    int blurAmount = ((SharedPreferences) ((DriveModeActivity) appCompatActivity).sessionManager.preferences).getInt("blur_amount_drive", 5);
                    ((DriveModeActivity) appCompatActivity).driveModeImage.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, blurAmount));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                new r1.e_2(bitmap).b(new CallbackDispatcher(this, 14));
                return;
            default:
                try {
                    new r1.e_2(bitmap).b(new CallbackDispatcher(this, 15));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
