package app.callbacks;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import config.AppConfig;
import app.home.PodcastsAdapter;
import interfaces.InterAdListener;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;

/**
 * Starts podcast playback for a list position and
 * inserts loaded native ads into the podcast list.
 */
public final class PodcastPlaybackCallback implements InterAdListener, NativeAd.OnNativeAdLoadedListener {

    public final PodcastsByActivity activity;

    public PodcastPlaybackCallback(PodcastsByActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the activity's podcasts in the play queue when the queue holds
     * another list, then starts playback at the given position.
     */
    @Override
    public final void onClick(int position, String type) {
        // Setting isRadio to FALSE makes BackgroundTask mode 0 skip the single_radio request.
        AppConfig.isRadio = Boolean.FALSE;
        // The queue is replaced only for a different playlist id. With the same id the existing
        // queue stays, and position indexes into it.
        if (!AppConfig.currentPage.equals(activity.pageName)) {
            // The shared list is cleared and refilled in place, so any holder of
            // AppConfig.radioList sees the new items.
            ArrayList list = AppConfig.radioList;
            list.clear();
            list.addAll(activity.arrayList);
            AppConfig.currentPage = activity.pageName;
            AppConfig.listChanged = Boolean.TRUE;
        }
        AppConfig.playPosition = position;
        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }

    /**
     * Called when a NativeAd is loaded. Inserts ad into podcast list.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        try {
            // While adLoader is still loading, ads are only collected. Once it stops, the
            // collected ads are handed to the adapter in one go.
            if (activity.adLoader.isLoading()) {
                activity.nativeAds.add(ad);
            } else {
                activity.nativeAds.add(ad);
                PodcastsAdapter adapter = activity.adapter;
                adapter.adsEnabled = Boolean.TRUE;
                adapter.nativeAds.addAll(activity.nativeAds);
                for (int i = 0; i < adapter.podcasts.size(); i++) {
                    // Only null entries in podcasts are redrawn, since those are the rows updated
                    // after ads arrive.
                    if (adapter.podcasts.get(i) == null) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
