/*
 * Handles taps, interstitial callbacks and native-ad loads for RadioSearchFragment. A selected
 * position is passed to the fragment's AdHelper. onClick makes the search results the app-wide
 * playing list when needed and starts PlayerService with a play action for the chosen station.
 * Native ads are gathered in the fragment's list and given to the radio adapter together once the
 * loader is no longer loading.
 */
package app.fragments;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.landalia.activity.PlayerService;

import app.home.PositionCallback;
import interfaces.InterAdListener;
import config.AppConfig;

public final class RadioSearchCallback implements InterAdListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {

    public final RadioSearchFragment fragment;

    public RadioSearchCallback(RadioSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.requestHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Marks that playback was asked for; it is set along with playPosition before
        // PlayerService is started.
        AppConfig.playRequested = Boolean.TRUE;
        // The shared playing list is refilled when playback switches in from another source or
        // this search's results differ from it (a new search, more pages); else only the index
        // changes.
        if(!AppConfig.currentPage.equals("searchradio") || !AppConfig.radioList.equals(fragment.radios)) {
            AppConfig.radioList.clear();
            AppConfig.radioList.addAll(fragment.radios);
            AppConfig.currentPage = "searchradio";
            AppConfig.listChanged = Boolean.TRUE;
        }
        // The position indexes AppConfig.radioList, which is why the list is synced first: tapping
        // position 2 of the same unchanged search only moves playPosition to 2.
        AppConfig.playPosition = position;
        Intent svc = new Intent(fragment.g(), PlayerService.class);
        svc.setAction("action.ACTION_PLAY");
        fragment.N().startService(svc);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Ads are only collected while the loader is busy; the first callback that finds it
            // idle pushes the full list to radioListAdapter. Errors are printed and ignored.
            if (fragment.adLoader.isLoading()) {
                fragment.nativeAds.add(nativeAd);
                return;
            }
            fragment.nativeAds.add(nativeAd);
            fragment.radioListAdapter.addNativeAds(fragment.nativeAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
