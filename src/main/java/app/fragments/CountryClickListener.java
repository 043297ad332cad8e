/*
 * Handles taps and native ads for SearchCountriesFragment. Selecting a position asks the
 * fragment's requestHelper for an interstitial ad, and onClick opens RadioByActivity with the
 * country's id and name. Native ads are collected into the fragment's nativeAds list and handed to
 * the adapter once the loader has stopped loading.
 */
package app.fragments;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.online.hungary.radio1.R;
import home.OnItemClickListener;
import interfaces.InterAdListener;
import model.CategoryItem2;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.landalia.activity.RadioByActivity;

public final class CountryClickListener implements OnItemClickListener, InterAdListener, NativeAd.OnNativeAdLoadedListener {

    public final SearchCountriesFragment screen;

    public CountryClickListener(SearchCountriesFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onPageSelected(int position) {
        screen.requestHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Positions whose adapter entry is null are ignored; the id and name come from countries
        // at the same index, so both lists must stay aligned.
        if (screen.countryAdapter.items.get(position) != null) {
            Intent intent = new Intent(screen.N(), RadioByActivity.class);
            intent.putExtra("type", screen.N().getString(R.string.countries));
            intent.putExtra("id", ((CategoryItem2) screen.countries.get(position)).id);
            intent.putExtra("name", ((CategoryItem2) screen.countries.get(position)).name);
            screen.N().startActivity(intent);
        }
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // While the loader is still fetching, ads are only accumulated; the final callback
            // adds its ad and passes the whole list to the adapter at once. Any exception is
            // printed and not rethrown.
            if (screen.adLoader.isLoading()) {
                screen.nativeAds.add(nativeAd);
            } else {
                screen.nativeAds.add(nativeAd);
                screen.countryAdapter.addNativeAds(screen.nativeAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
