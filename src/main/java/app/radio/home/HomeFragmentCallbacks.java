/*
 * Routes list and ad events for TrendingFragment, which hands an instance to its AdHelper. A row
 * click loads the fragment's items into the shared AppConfig player queue when "most_page" is not
 * current, then starts PlayerService with the play action. Native ads are collected into the
 * fragment's ads list.
 */
package app.radio.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.PositionCallback;
import config.AppConfig;
import interfaces.InterAdListener;
import lantevik.landalia.activity.PlayerService;

public final class HomeFragmentCallbacks implements InterAdListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {
    public final TrendingFragment fragment;

    public HomeFragmentCallbacks(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int itemPosition) {
        fragment.apiClient.showInterAd(itemPosition, "");
    }

    @Override
    public final void onClick(int position, String itemName) {
        // This is set on every click, even when the existing queue is kept.
        AppConfig.playRequested = Boolean.TRUE;
        // Load this list into the player queue when it is not already the current one
        if (!AppConfig.currentPage.equals("most_page")) {
            AppConfig.radioList.clear();
            AppConfig.radioList.addAll(fragment.items);
            AppConfig.currentPage = "most_page";
            AppConfig.listChanged = Boolean.TRUE;
        }
        // Because "most_page" stays current after the first click, later clicks only change this
        // index and start playback again with the same queue.
        AppConfig.playPosition = position;
        Intent serviceIntent = new Intent(fragment.g(), PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        fragment.N().startService(serviceIntent);
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // While the loader is still loading, ads are only stored. Once it finishes, the whole
            // list so far goes to the adapter in one call. Any exception, for example from a null
            // adLoader or adapter, is printed and not rethrown.
            if (!fragment.adLoader.isLoading()) {
                fragment.ads.add(nativeAd);
                fragment.adapter.addNativeAds(fragment.ads);
            } else {
                fragment.ads.add(nativeAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
