package fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.PositionCallback;
import app.radio.home.LatestFragment;
import app.radio.home.ListCallbacks;

/**
 * Row, play and native-ad callbacks of the latest list: a tapped row goes through the
 * interstitial, then the latest list becomes the player queue and playback starts there.
 */
public final class LatestFragmentListener extends ListCallbacks<LatestFragment> implements PositionCallback {

    /** Player queue key of this list. */
    public static final String PAGE_KEY = "latest_page";

    public LatestFragmentListener(LatestFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        play(fragment.arrayList, PAGE_KEY, position);
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        collect(fragment.nativeAds, nativeAd, fragment.adLoader, ads -> fragment.adapter.addNativeAds(ads));
    }
}
