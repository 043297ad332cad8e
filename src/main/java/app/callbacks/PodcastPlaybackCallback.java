package app.callbacks;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.config.AppConfig;
import app.home.PodcastsAdapter;
import app.listeners.PlaybackListener;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;

/**
 * Starts podcast playback for a list position and
 * inserts loaded native ads into the podcast list.
 */
public final class PodcastPlaybackCallback implements PlaybackListener, NativeAd.OnNativeAdLoadedListener {

    public final PodcastsByActivity activity;

    public PodcastPlaybackCallback(PodcastsByActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the activity's podcasts in the play queue when the queue holds
     * another list, then starts playback at the given position.
     */
    @Override
    public final void playAt(int position, String type) {
        // Setting isRadio to FALSE makes BackgroundTask mode 0 skip the single_radio request.
        AppConfig.isRadio = Boolean.FALSE;
        // The queue is replaced only for a different playlist id. With the same id the existing
        // queue stays, and position indexes into it.
        if (!AppConfig.playlistId.equals(activity.playlistId)) {
            // The shared list is cleared and refilled in place, so any holder of
            // AppConfig.radioList sees the new items.
            ArrayList list = AppConfig.radioList;
            list.clear();
            list.addAll(activity.podcastList);
            AppConfig.playlistId = activity.playlistId;
            AppConfig.isNewList = Boolean.TRUE;
        }
        AppConfig.playPos = position;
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
                adapter.isAdLoaded = Boolean.TRUE;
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
