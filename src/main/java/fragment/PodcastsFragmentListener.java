package fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.ItemClickListener;
import app.radio.home.ListCallbacks;
import lantevik.landalia.activity.PodcastsByActivity;
import model.AlbumItem;

/**
 * Cell and native-ad callbacks of the podcast grid: a tapped podcast goes through the
 * interstitial, then its episode list opens.
 */
public final class PodcastsFragmentListener extends ListCallbacks<PodcastsFragment> implements ItemClickListener {

    public PodcastsFragmentListener(PodcastsFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onItemClick(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Ad slots are null entries and open nothing.
        AlbumItem podcast = (AlbumItem) fragment.arrayList.get(position);
        if (podcast != null) {
            open(PodcastsByActivity.class, null, podcast.id, podcast.name);
        }
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        collect(fragment.nativeAds, nativeAd, fragment.adLoader, ads -> fragment.adapter.addNativeAds(ads));
    }
}
