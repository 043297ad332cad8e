/*
 * Connects a RadioByActivity list to playback and ads. Picking a position shows an interstitial
 * through the activity's apiHelper. A click publishes the activity's station list as the global
 * play queue and starts PlayerService. Each loaded native ad is collected into the activity's
 * entries list.
 */
package app.callbacks;

import android.content.Intent;

import config.AppConfig;
import app.home.PositionCallback;
import interfaces.InterAdListener;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;

public final class RadioCallback implements InterAdListener, PositionCallback, NativeAd.OnNativeAdLoadedListener {
    public final RadioByActivity activity;

    public RadioCallback(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionSelected(int position) {
        this.activity.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String extra) {
        RadioByActivity radioByActivity = this.activity;
        AppConfig.playRequested = Boolean.TRUE;
        // The global queue is replaced only when it came from a different page key. Repeat clicks
        // on the same page keep the list and only move playPosition, while listChanged marks that
        // the queue was swapped.
        if (!AppConfig.currentPage.equals(radioByActivity.cacheKey)) {
            ArrayList arrayList = AppConfig.radioList;
            arrayList.clear();
            arrayList.addAll(radioByActivity.items);
            AppConfig.currentPage = radioByActivity.cacheKey;
            AppConfig.listChanged = Boolean.TRUE;
        }
        AppConfig.playPosition = position;
        Intent intent = new Intent(radioByActivity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        radioByActivity.startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        RadioByActivity radioByActivity = this.activity;
        try {
            boolean isLoading = radioByActivity.adLoader.isLoading();
            ArrayList arrayList = radioByActivity.entries;
            // Every ad is appended, but the adapter gets the list only once the loader reports
            // nothing pending. This way several ads from one request reach the adapter in a single
            // call.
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
