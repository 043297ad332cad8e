package app.radio.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.online.hungary.radio1.R;
import home.OnItemClickListener;
import interfaces.InterAdListener;
import lantevik.landalia.activity.RadioByActivity;
import model.CategoryItem2;

/**
 * Cell and native-ad callbacks of the country grid: a tapped cell goes through the interstitial,
 * then the stations of that country open.
 */
public final class ClickCallback implements OnItemClickListener, InterAdListener, NativeAd.OnNativeAdLoadedListener {

    public final GenericListFragment fragment;

    public ClickCallback(GenericListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Ad slots are null entries and open nothing.
        CategoryItem2 country = (CategoryItem2) fragment.itemList.get(position);
        if (country == null) {
            return;
        }
        Intent intent = new Intent(fragment.N(), RadioByActivity.class);
        intent.putExtra("type", fragment.p(R.string.countries));
        intent.putExtra("id", country.id);
        intent.putExtra("name", country.name);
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
