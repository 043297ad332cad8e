/*
 * Connects the recently played list to the shared ListCallbacks helpers: interstitial clicks, row
 * taps that play the list, and native ads passed to its adapter in one batch.
 */
package app.radio.home;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.PositionCallback;

/**
 * Row, play and native-ad callbacks of LatestFragment2, the recently played list, whose player
 * queue key is "recent_page".
 */
public final class LatestFragment2Callbacks extends ListCallbacks<LatestFragment2> implements PositionCallback {

    public static final String PAGE_KEY = "recent_page";

    public LatestFragment2Callbacks(LatestFragment2 fragment) {
        super(fragment);
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.apiClient.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // While "recent_page" is already the queued list, play leaves the queue as it is and only
        // moves playPosition to the tapped row.
        play(fragment.items, PAGE_KEY, position);
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        collect(fragment.ads, nativeAd, fragment.adLoader, ads -> fragment.adapter.addNativeAds(ads));
    }
}
