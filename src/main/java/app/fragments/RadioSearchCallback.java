package app.fragments;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.landalia.activity.PlayerService;

import app.home.PositionCallback;
import callback.ItemListener;
import config.AppConfig;

/**
 * Sends selection, position clicks and loaded native ads from the radio search list back to its
 * fragment.
 */
public final class RadioSearchCallback implements ItemListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {

    public final RadioSearchFragment fragment;

    public RadioSearchCallback(RadioSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.requestHelper.requestItem(position, "");
    }

    @Override
    public final void onItemSelected(int position, String type) {
        AppConfig.playbackReady = Boolean.TRUE;
        // The shared playing list is only refilled when playback switches in from another source;
        // while it stays "searchradio", the earlier copy is kept and only the index changes.
        if(!AppConfig.playingSource.equals("searchradio")) {
            AppConfig.playingList.clear();
            AppConfig.playingList.addAll(fragment.radios);
            AppConfig.playingSource = "searchradio";
            AppConfig.playbackReadyFlag = Boolean.TRUE;
        }
        AppConfig.playingIndex = position;
        // List, source and index must be set above before the play action is sent.
        Intent svc = new Intent(fragment.g(), PlayerService.class);
        svc.setAction("action.ACTION_PLAY");
        fragment.N().startService(svc);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // While the loader is still loading, ads are only collected; the adapter gets the
            // whole list with the last one.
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
