/*
 * Routes list and ad events for HomeFragment, which hands an instance to its AdHelper. A row click
 * replaces the shared AppConfig player queue with the fragment's items when its sectionKey is not
 * the current page, records the position and starts PlayerService with the play action. Native ads
 * are collected into the fragment's ads list and passed to its adapter once loading ends.
 */
package app.radio.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.PositionCallback;
import config.AppConfig;
import interfaces.InterAdListener;
import lantevik.landalia.activity.PlayerService;

public final class LatestFragmentCallbacks implements InterAdListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {
    public final HomeFragment fragment;

    public LatestFragmentCallbacks(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int itemPosition) {
        // Passes the selected position to AdHelper's interstitial display, with an empty second
        // argument.
        fragment.apiClient.showInterAd(itemPosition, "");
    }

    @Override
    public final void onClick(int position, String itemName) {
        // This is set on every click, before the queue decision.
        AppConfig.playRequested = Boolean.TRUE;
        // Load this list into the player queue when it is not already the current one
        if (!AppConfig.currentPage.equals(fragment.sectionKey)) {
            AppConfig.radioList.clear();
            AppConfig.radioList.addAll(fragment.items);
            // Each section has its own key. Moving from "homesec3" to "homesec7" replaces the
            // queue, while a second click inside "homesec7" keeps it.
            AppConfig.currentPage = fragment.sectionKey;
            AppConfig.listChanged = Boolean.TRUE;
        }
        // This is an index into AppConfig.radioList, which matches fragment.items only if the queue
        // was loaded from this section.
        AppConfig.playPosition = position;
        Intent serviceIntent = new Intent(fragment.g(), PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        fragment.N().startService(serviceIntent);
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // While the loader is still loading, ads are only stored. Afterwards, the whole list
            // so far goes to the adapter. Any exception, for example from a null adLoader or
            // adapter, is printed and not rethrown.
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
