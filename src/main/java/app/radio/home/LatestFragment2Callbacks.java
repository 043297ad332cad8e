package app.radio.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.PositionCallback;
import config.AppConfig;
import interfaces.InterAdListener;
import lantevik.landalia.activity.PlayerService;

/**
 * Row, play and native-ad callbacks of LatestFragment2, the recently played list, whose player
 * queue key is "recent_page".
 */
public final class LatestFragment2Callbacks implements InterAdListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {

    public static final String PAGE_KEY = "recent_page";

    public final LatestFragment2 fragment;

    public LatestFragment2Callbacks(LatestFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.apiClient.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        AppConfig.playRequested = Boolean.TRUE;
        // The queue is refilled only when another list was playing.
        if (!AppConfig.currentPage.equals(PAGE_KEY)) {
            AppConfig.radioList.clear();
            AppConfig.radioList.addAll(fragment.items);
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
            fragment.ads.add(nativeAd);
            if (!fragment.adLoader.isLoading()) {
                fragment.adapter.addNativeAds(fragment.ads);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
