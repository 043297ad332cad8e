/*
 * Handles item taps, interstitial callbacks and native-ad loads for PodcastSearchFragment, acting
 * only through that fragment's public fields. A tapped position goes to the fragment's AdHelper.
 * The InterAdListener onClick opens PodcastsByActivity for the podcast at that position. Native
 * ads are collected in the fragment's list and handed to the podcast adapter together.
 */
package app.fragments;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.landalia.activity.PodcastsByActivity;

import app.home.ItemClickListener;
import interfaces.InterAdListener;
import model.AlbumItem;

public final class PodcastSearchCallback implements ItemClickListener, InterAdListener, NativeAd.OnNativeAdLoadedListener {

    public final PodcastSearchFragment fragment;

    public PodcastSearchCallback(PodcastSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        fragment.requestHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // The adapter's item is read only to stop on a null entry; the id and name sent to
        // PodcastsByActivity come from the fragment's podcasts list at the same position.
        AlbumItem albumItem = (AlbumItem) fragment.podcastAdapter.items.get(position);
        if (albumItem == null) return;
        Intent intent = new Intent(fragment.N(), PodcastsByActivity.class);
        intent.putExtra("id", fragment.podcasts.get(position).id);
        intent.putExtra("name", fragment.podcasts.get(position).name);
        fragment.N().startActivity(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // While adLoader still reports loading, each ad is only collected; the first callback that
        // finds it idle adds its ad and passes the whole collected list to the adapter. Any
        // exception is printed and dropped.
        try {
            if (fragment.adLoader.isLoading()) {
                fragment.nativeAds.add(nativeAd);
                return;
            }
            fragment.nativeAds.add(nativeAd);
            fragment.podcastAdapter.addNativeAds(fragment.nativeAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
