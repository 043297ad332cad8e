package app.callbacks;

import android.content.Intent;

import app.config.AppConfig;
import app.home.PositionCallback;
import app.listeners.PlayRequestListener;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;

/**
 * Links RadioByActivity's list clicks, playback requests and native ads.
 */
public final class RadioCallback implements PlayRequestListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {
    public final RadioByActivity activity;

    public RadioCallback(RadioByActivity radioByFragment) {
        this.activity = radioByFragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        int code = RadioByActivity.DEFAULT_CODE;
        this.activity.helper.handleClick(position, "");
    }

    @Override
    public final void onPlayRequested(int position, String extra) {
        int code = RadioByActivity.DEFAULT_CODE;
        RadioByActivity radioByActivity = this.activity;
        AppConfig.isPlayRequested = Boolean.TRUE;
        // The global queue is replaced only when the key differs, so playing again from the same
        // list keeps the queue and just moves the position.
        if (!AppConfig.playQueueKey.equals(radioByActivity.cacheKey)) {
            ArrayList arrayList = AppConfig.playQueue;
            arrayList.clear();
            arrayList.addAll(radioByActivity.items);
            AppConfig.playQueueKey = radioByActivity.cacheKey;
            AppConfig.isNewQueue = Boolean.TRUE;
        }
        // The queue and position are set before the service is started with ACTION_PLAY.
        AppConfig.playPosition = position;
        Intent intent = new Intent(radioByActivity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        radioByActivity.startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        int code = RadioByActivity.DEFAULT_CODE;
        RadioByActivity radioByActivity = this.activity;
        try {
            // Every ad is kept in entries. The adapter gets the full list only when the loader
            // reports no load in progress, so ads arriving mid-batch wait for the last one.
            boolean isLoading = radioByActivity.adLoader.isLoading();
            ArrayList arrayList = radioByActivity.entries;
            if (isLoading) {
                arrayList.add(ad);
            } else {
                arrayList.add(ad);
                radioByActivity.adapter.addNativeAds(arrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
