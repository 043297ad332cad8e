package app.radio.home;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.online.hungary.radio1.R;
import home.OnItemClickListener;
import lantevik.landalia.activity.RadioByActivity;
import model.CategoryItem2;

/**
 * Cell and native-ad callbacks of the country grid: a tapped cell goes through the interstitial,
 * then the stations of that country open.
 */
public final class ClickCallback extends ListCallbacks<GenericListFragment> implements OnItemClickListener {

    public ClickCallback(GenericListFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.apiHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // Ad slots are null entries and open nothing.
        CategoryItem2 country = (CategoryItem2) fragment.itemList.get(position);
        if (country != null) {
            open(RadioByActivity.class, fragment.p(R.string.countries), country.id, country.name);
        }
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        collect(fragment.nativeAds, nativeAd, fragment.adLoader, ads -> fragment.adapter.addNativeAds(ads));
    }
}
