/*
 * Shows the app's own ad image full screen and hands both taps to one listener class. The image
 * and the close button each get their own CustomAdsClickListener, and the number passed to each
 * one tells the two apart.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.callbacks.CustomAdsClickListener;
import app.online.hungary.radio1.R;

/**
 * The app's own full-screen ad: tapping the ad opens AppConfig.customAdsUrl, the close button goes
 * back (both through CustomAdsClickListener).
 */
public class CustomAdsActivity extends AppCompatActivity {

    public ImageView adView;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_custom_ads;
    }

    @Override
    public final int setAppCompat() {
        // The base activity is told to apply no AppCompat handling to this screen.
        return AppCompat.NONE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adView = findViewById(R.id.iv_custom_ads);
        // Code 0 marks the ad-image listener; the close button below gets code 1 from the same
        // class.
        adView.setOnClickListener(new CustomAdsClickListener(this, 0));
        findViewById(R.id.iv_close).setOnClickListener(new CustomAdsClickListener(this, 1));
    }
}
