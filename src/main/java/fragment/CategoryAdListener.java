package fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.ItemCallback;
import app.online.hungary.radio1.R;
import app.radio.home.CategoriesFragment;
import interfaces.InterAdListener;
import lantevik.landalia.activity.RadioByActivity;
import model.CategoryItem;

/**
 * Cell and native-ad callbacks of the category grid: a tapped cell goes through the interstitial,
 * then the stations of that category open.
 */
public final class CategoryAdListener implements ItemCallback, InterAdListener, NativeAd.OnNativeAdLoadedListener {

    public final CategoriesFragment fragment;

    public CategoryAdListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategorySelected(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Ad slots are null entries and open nothing.
        CategoryItem item = (CategoryItem) fragment.items.get(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(fragment.N(), RadioByActivity.class);
        intent.putExtra("type", fragment.p(R.string.categories));
        intent.putExtra("id", item.id);
        intent.putExtra("name", item.name);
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
