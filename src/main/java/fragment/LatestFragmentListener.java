package fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.PositionCallback;
import app.radio.home.LatestFragment;
import config.AppConfig;
import interfaces.InterAdListener;
import lantevik.landalia.activity.PlayerService;

/**
 * Row, play and native-ad callbacks of the latest list: a tapped row goes through the
 * interstitial, then the latest list becomes the player queue and playback starts there.
 */
public final class LatestFragmentListener implements InterAdListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {

    /** Player queue key of this list. */
    public static final String PAGE_KEY = "latest_page";

    public final LatestFragment fragment;

    public LatestFragmentListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        AppConfig.playRequested = Boolean.TRUE;
        // The queue is refilled only when another list was playing.
        if (!AppConfig.currentPage.equals(PAGE_KEY)) {
            AppConfig.radioList.clear();
            AppConfig.radioList.addAll(fragment.arrayList);
            AppConfig.currentPage = PAGE_KEY;
            AppConfig.listChanged = Boolean.TRUE;
        }
        AppConfig.playPosition = position;
        Intent intent = new Intent(fragment.g(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.N().startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // Ads are collected while the loader is busy; the adapter gets them all with the last one.
        try {
            fragment.nativeAds.add(nativeAd);
            if (!fragment.adLoader.isLoading()) {
                fragment.adapter.addNativeAds(fragment.nativeAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
