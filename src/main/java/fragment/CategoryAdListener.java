package fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.ItemCallback;
import app.online.hungary.radio1.R;
import app.radio.home.CategoriesFragment;
import app.radio.home.ListCallbacks;
import lantevik.landalia.activity.RadioByActivity;
import model.CategoryItem;

/**
 * Cell and native-ad callbacks of the category grid: a tapped cell goes through the interstitial,
 * then the stations of that category open.
 */
public final class CategoryAdListener extends ListCallbacks<CategoriesFragment> implements ItemCallback {

    public CategoryAdListener(CategoriesFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onCategorySelected(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Ad slots are null entries and open nothing.
        CategoryItem item = (CategoryItem) fragment.items.get(position);
        if (item != null) {
            open(RadioByActivity.class, fragment.p(R.string.categories), item.id, item.name);
        }
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        collect(fragment.nativeAds, nativeAd, fragment.adLoader, ads -> fragment.adapter.addNativeAds(ads));
    }
}
