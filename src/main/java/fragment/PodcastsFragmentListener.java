package fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.ItemClickListener;
import interfaces.InterAdListener;
import lantevik.landalia.activity.PodcastsByActivity;
import model.AlbumItem;

/**
 * Cell and native-ad callbacks of the podcast grid: a tapped podcast goes through the
 * interstitial, then its episode list opens.
 */
public final class PodcastsFragmentListener implements ItemClickListener, InterAdListener, NativeAd.OnNativeAdLoadedListener {

    public final PodcastsFragment fragment;

    public PodcastsFragmentListener(PodcastsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Ad slots are null entries and open nothing.
        AlbumItem podcast = (AlbumItem) fragment.arrayList.get(position);
        if (podcast == null) {
            return;
        }
        Intent intent = new Intent(fragment.N(), PodcastsByActivity.class);
        intent.putExtra("id", podcast.id);
        intent.putExtra("name", podcast.name);
        fragment.N().startActivity(intent);
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // Ads are collected while the loader is busy; the adapter gets them all with the last one.
        try {
            fragment.nativeAds.add(nativeAd);
            if (!fragment.adLoader.isLoading()) {
                fragment.adapter.addNativeAds(fragment.nativeAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
