/*
 * Shows a grid of category tiles with ad slots mixed in and one loading row at the end. A null
 * entry in the item list marks an ad slot, and the row after the last item is always the loading
 * row. AppConfig.adNetwork picks how slots fill. The iron and startapp branches start one request
 * per holder and hand the rest to their listener classes. The admob and facebook branches wait for
 * addNativeAds to supply a pool of at least five ads, then draw one ad into each rebound slot.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;
import app.landalia.misc.AppHelper;

import config.AppConfig;
import listeners.ClickListener;
import model.CategoryItem2;
import app.util.ListUtils;
import imageloader.ImageRequest;
import imageloader.ImageLoader;
import home.OnItemClickListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CategoryAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both special view types are negative, so they can never clash with a category tile, whose
     * view type is its own position and so zero or more.
     */
    private static final int VIEW_TYPE_LOADING = -1;
    private static final int VIEW_TYPE_NATIVE_ADS = -2;

    public final int itemWidth;
    public final Context context;
    /**
     * The caller's list itself, not a copy. A null entry is an ad slot, and any other entry is
     * read as a CategoryItem2 when bound.
     */
    public final List items;
    public final OnItemClickListener listener;

    /**
     * Set only by addNativeAds. The admob and facebook branches test it with Boolean.TRUE.equals,
     * which also treats null as not ready.
     */
    public Boolean adsReady = false;
    /**
     * Pool of ads that the admob and facebook slots draw from; addNativeAds only appends to it.
     */
    public final ArrayList nativeAds = new ArrayList<>();

    /**
     * The context is the activity, which is why the ad branches can cast it to Activity. The tile
     * width is worked out once here and reused by every category bind.
     */
    public CategoryAdAdapter(FragmentActivity activity, ArrayList countryList, OnItemClickListener listener) {
        this.context = activity;
        this.items = countryList;
        this.listener = listener;
        this.itemWidth = ListUtils.getColumnWidth(activity, 3, 10);
    }

    /**
     * Marks the pool ready, appends the new ads and asks for a rebind of every ad slot, so empty
     * slots get another chance to fill. For items [A, null, B, null], positions 1 and 3 are
     * notified, and tiles and the loading row are left alone.
     */
    public void addNativeAds(List ads) {
        adsReady = true;
        nativeAds.addAll(ads);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The bar is a static field of ProgressViewHolder, so this hides whichever bar was stored
     * there last. If no bar is set yet, the NullPointerException is caught and printed.
     */
    public void hideProgress() {
        try {
            ProgressViewHolder.progressBar1.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks the end first, because position items.size() has no entry and items.get would throw.
     * With 12 items, position 12 is the loading row, a null entry gives the ad type, and the tile
     * at position 4 gets view type 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return VIEW_TYPE_LOADING;
        } else if (items.get(position) == null) {
            return VIEW_TYPE_NATIVE_ADS;
        } else {
            return position;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the item count, to make room for the loading row; an empty list still
        // shows that row.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @SuppressLint({"InflateParams", "RestrictedApi"})
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three layouts match the three view types; any non-negative type means a category
        // tile.
        if (viewType == VIEW_TYPE_LOADING) {
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.row_progressbar, parent, false);
            return new ProgressViewHolder(v, 1);

        } else if (viewType == VIEW_TYPE_NATIVE_ADS) {
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.layout_native_ad, parent, false);
            NativeAdHolder vh = new NativeAdHolder(v);
            // A new ad holder starts with no request made and an empty container, so its first
            // bind may fill it.
            vh.adRequested = false;
            vh.adContainer = v.findViewById(R.id.rl_native_ad);
            return vh;
        } else {
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.layout_cat, parent, false);
            CategoryHolder vh = new CategoryHolder(v);
            vh.name = v.findViewById(R.id.tv_cat);
            vh.image = v.findViewById(R.id.iv_cat);
            vh.container = v.findViewById(R.id.ll_cat);
            return vh;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryHolder) {

            CategoryHolder vi = (CategoryHolder) holder;

            // Example: with itemWidth 100 the image is 90 by 90 and its container 110 wide,
            // centred, with 10 dp below it as the row gap.
            vi.image.setLayoutParams(new FrameLayout.LayoutParams(itemWidth - 10, itemWidth - 10));
            FrameLayout.LayoutParams loChoices = new FrameLayout.LayoutParams(itemWidth + 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            loChoices.setMargins(ListUtils.dpToPx(0), 0, ListUtils.dpToPx(0), ListUtils.dpToPx(10));
            loChoices.gravity = Gravity.CENTER;

            vi.container.setLayoutParams(loChoices);
            vi.name.setText(((CategoryItem2) items.get(position)).name);
            // The image is resized to 300 by 300 and shows the placeholder until it loads.
            ImageRequest imageLoader = ImageLoader.get().load(((CategoryItem2) items.get(position)).image);
            imageLoader.data.resize(300, 300);
            imageLoader.placeholder(R.drawable.material_design_default);
            imageLoader.into(vi.image, null);
            vi.container.setOnClickListener(new ClickListener(5, this, holder));

            /*=========================== Native Ad ===========================*/
        } else if (holder instanceof NativeAdHolder) {

            NativeAdHolder vi = (NativeAdHolder) holder;
            // A slot that already holds an ad view keeps it, so scrolling back or a rebind from
            // addNativeAds never replaces or reloads it.
            if (vi.adContainer.getChildCount() != 0) return;

            switch (AppConfig.adNetwork) {
                case "iron":

                    // adRequested stops a second load for this holder while the first is pending.
                    // What happens next is up to the listener, which receives this adapter, the
                    // holder and the banner layout.
                    if (!vi.adRequested) {
                        IronSource.init((Activity) context, AppConfig.ironAppId, IronSource.AD_UNIT.BANNER);
                        IronSourceBannerLayout bannerLayout = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
                        bannerLayout.setBannerListener(new AppHelper(this, holder, bannerLayout, 18));
                        IronSource.loadBanner(bannerLayout);
                        vi.adRequested = true;
                    }
                    break;
                case "admob":
                case "facebook":
                    // Nothing is drawn until addNativeAds has run and the pool holds at least five
                    // ads. Until then the slot stays empty, and the next addNativeAds call rebinds
                    // it. With five ads, pickIndex receives 4.
                    if (Boolean.TRUE.equals(adsReady) && nativeAds.size() >= 5) {

                        int rand = ListUtils.pickIndex(nativeAds.size() - 1);
                        @SuppressLint("InflateParams")
                        NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                        NativeAd nativeAd = (NativeAd) nativeAds.get(rand);

                        // Set the media view.
                        adView.setMediaView(adView.findViewById(R.id.ad_media));

                        // Set other ad assets.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

                        // Missing text assets are made INVISIBLE so the layout keeps its shape,
                        // but a missing icon is GONE and frees its space.
                        if (nativeAd.getBody() == null) {
                            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
                        } else {
                            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }

                        if (nativeAd.getCallToAction() == null) {
                            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
                        } else {
                            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        if (nativeAd.getIcon() == null) {
                            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
                        } else {
                            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getPrice() == null) {
                            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
                        } else {
                            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                        }

                        if (nativeAd.getStore() == null) {
                            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
                        } else {
                            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
                            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                        }

                        if (nativeAd.getStarRating() == null) {
                            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getAdvertiser() == null) {
                            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }

                        // setNativeAd is called last, after every asset view is assigned and
                        // filled, as the native ad view expects.
                        adView.setNativeAd(nativeAd);
                        vi.adContainer.removeAllViews();
                        vi.adContainer.addView(adView);
                        vi.adContainer.setVisibility(View.VISIBLE);

                    }
                    break;
                case "startapp":

                    if (!vi.adRequested) {

                        // Asks for one ad with bitmaps downloaded automatically. The listener
                        // receives this adapter, the request and the holder, and handles the
                        // result.
                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                                .setAdsNumber(1)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(2);

                        startAppNativeAd.loadAd(nativeAdPreferences, new NativeAdListener(this, startAppNativeAd, holder, 1));
                        vi.adRequested = true;
                    }

                    break;
                default:
                    break;
            }
        } else {
            // Only the loading row reaches this branch, since no other holder type is created.
            // With 9 items getItemCount is 10 and the bar is hidden; with 10 or more it is left as
            // it is.
            if (this.getItemCount() <= 10) {
                ProgressViewHolder.progressBar1.setVisibility(View.GONE);
            }
        }
    }

}
