/*
 * Binds a vertical list of RadioItem rows, where null elements become progress rows and every
 * other element becomes a podcast row. Each podcast row shows a name, category and image. It marks
 * itself as playing by comparing its id with the AppConfig playlist entry at playPosition, and
 * tints its play icon from a seven-colour cycle. At every nativeAdInterval-th position it also
 * fills an ad container inside the row from the network named by AppConfig.adNetwork. Admob and
 * facebook slots draw from nativeAds once adsEnabled is true and five or more ads are held.
 * populateNativeAd is static so HomeAdsAdapter fills its slots the same way.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.NativeAdHelper;
import app.online.hungary.radio1.R;
import app.callbacks.PodcastPlaybackCallback;
import compat.ActivityLauncher;
import config.AppConfig;
import app.landalia.misc.AppHelper;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import listener.AdapterClickListener;
import model.RadioItem;
import app.theme.ThemeColors;
import app.util.ListUtils;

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

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;

public final class PodcastsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final PodcastPlaybackCallback clickListener;
    public NativeAdHelper adHelper;
    public List podcasts;
    /**
     * Starts as the same list object as podcasts, not a copy, so changes made through either show
     * in both until podcasts is reassigned.
     */
    public final List podcastsSnapshot;

    /**
     * Ads chosen from for admob and facebook slots once five or more are held.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    /**
     * Gate for admob and facebook slots; Boolean.TRUE.equals treats null like false.
     */
    public Boolean adsEnabled = false;

    /**
     * The activity is kept as the Context and later cast to Activity for ad inflation and
     * IronSource banners.
     */
    public PodcastsAdapter(PodcastsByActivity client, ArrayList podcasts, PodcastPlaybackCallback clickListener) {
        this.podcasts = podcasts;
        this.podcastsSnapshot = podcasts;
        this.context = client;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type -1 comes only from null list elements; all other types are positions and get a
        // podcast row.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            return new ProgressViewHolder(view, 2);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_podcasts_vertical, parent, false);
            return new PodcastViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PodcastViewHolder) {
            // The cast to RadioItem relies on null elements getting type -1 and a progress holder,
            // so they never reach this branch.
            String name = ((RadioItem) podcasts.get(position)).name;
            ((PodcastViewHolder) holder).nameText.setText(name);

            String category = ((RadioItem) podcasts.get(position)).categoryName;
            ((PodcastViewHolder) holder).categoryText.setText(category);

            // Shows the default drawable until the image loads.
            ImageRequest creator = ImageLoader.get().load(((RadioItem) podcasts.get(position)).imageUrl);
            creator.placeholder(R.drawable.material_design_default);
            creator.into(((PodcastViewHolder) holder).imageView, null);

            // A row is highlighted only while playing, when the playing index is within the
            // playlist, the playing item has this row's id, and the play is not marked new. Every
            // other case resets the icon and background, because holders are reused.
            if (PlayerService.isPlaying()) {
                // playPosition is checked against the playlist size first, so the get cannot run
                // past the end of radioList.
                if (AppConfig.playPosition < AppConfig.radioList.size() && ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).id.equals(((RadioItem) podcasts.get(position)).id) && Boolean.TRUE.equals(!AppConfig.listChanged)) {
                    ((PodcastViewHolder) holder).playIcon.setImageResource(R.drawable.ic_pause);
                    ((PodcastViewHolder) holder).listContainer.setBackgroundColor(ThemeColors.getSelectedBackgroundColor(context));
                } else {
                    ((PodcastViewHolder) holder).playIcon.setImageResource(R.drawable.ic_play);
                    ((PodcastViewHolder) holder).listContainer.setBackgroundColor(ActivityLauncher.getColor(context, android.R.color.transparent));
                }
            } else {
                ((PodcastViewHolder) holder).playIcon.setImageResource(R.drawable.ic_play);
                ((PodcastViewHolder) holder).listContainer.setBackgroundColor(ActivityLauncher.getColor(context, android.R.color.transparent));
            }

            // pick one of seven icon colours by position
            int colorListSize = 7;
            // The loop leaves colorIndex at position % 7 + 1: position 0 gives 1, 6 gives 7, 7
            // wraps back to 1 and 9 gives 3.
            int colorIndex = 1;
            for (int i = 1; i < position + 1; i++) {
                colorIndex++;
                if (colorIndex > colorListSize) {
                    colorIndex = 1;
                }
            }

            // set color wise player icon
            switch (colorIndex) {
                case 2:
                    ((PodcastViewHolder) holder).playIcon.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(context, R.color.color_setting_2)));
                    break;
                case 3:
                    ((PodcastViewHolder) holder).playIcon.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(context, R.color.color_setting_3)));
                    break;
                case 4:
                    ((PodcastViewHolder) holder).playIcon.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(context, R.color.color_setting_4)));
                    break;
                case 5:
                    ((PodcastViewHolder) holder).playIcon.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(context, R.color.color_setting_5)));
                    break;
                case 6:
                    ((PodcastViewHolder) holder).playIcon.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(context, R.color.color_setting_6)));
                    break;
                case 7:
                    ((PodcastViewHolder) holder).playIcon.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(context, R.color.color_setting_7)));
                    break;
                // Index 1 lands here, so positions 0, 7, 14 and so on use the first colour.
                default:
                    ((PodcastViewHolder) holder).playIcon.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(context, R.color.color_setting_1)));
            }

            ((PodcastViewHolder) holder).listContainer.setOnClickListener(new AdapterClickListener(6, this, holder));

            // an ad slot after every nativeAdInterval items, except after the last one
            if (AppConfig.nativeAdEnabled && position != podcasts.size() - 1 && (position + 1) % AppConfig.nativeAdInterval == 0) {
                try {
                    // A container that already holds an ad keeps it; returning skips nothing,
                    // since the row itself is already bound.
                    if (((PodcastViewHolder) holder).adContainer.getChildCount() != 0)
                        return;

                    switch (AppConfig.adNetwork) {
                        // "admob" and "facebook" share this branch by stacked case labels; an
                        // unmatched network value leaves the slot empty.
                        case "admob":
                        case "facebook":
                            if (Boolean.TRUE.equals(adsEnabled)) {
                                // With fewer than five ads the slot stays empty until the row is
                                // bound again.
                                if (nativeAds.size() >= 5) {
                                    // ListUtils.pickIndex is given the highest valid index of
                                    // nativeAds to choose which ad to show.
                                    int index = ListUtils.pickIndex(nativeAds.size() - 1);
                                    // Inflated without a parent and attached to the container only
                                    // after it is populated.
                                    NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                    populateNativeAd((NativeAd) nativeAds.get(index), adView);
                                    ((PodcastViewHolder) holder).adContainer.removeAllViews();
                                    ((PodcastViewHolder) holder).adContainer.addView(adView);
                                    ((PodcastViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                                }
                            }
                            // Each break keeps a network to its own branch.
                            break;

                        case "startapp":
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                            // Requests one ad for each bind of an empty slot. NativeAdListener
                            // receives the result.
                            startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdListener(this, startAppNativeAd, holder, 2));
                            break;

                        case "iron":
                            // IronSource is initialised and a new banner created on each bind of
                            // an empty ad slot, with AppHelper set as the banner's listener before
                            // loading.
                            IronSource.init(context, AppConfig.ironAppId, IronSource.AD_UNIT.BANNER);
                            IronSourceBannerLayout mIronSourceBannerLayout = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
                            mIronSourceBannerLayout.setBannerListener(new AppHelper(this, holder, mIronSourceBannerLayout, 19));
                            IronSource.loadBanner(mIronSourceBannerLayout);
                            break;

                    }

                } catch (Exception e) {
                    // Any failure in ad setup is printed, and the row keeps the content bound
                    // above.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Registers each asset view with adView before filling, because the getters below read back
     * the views registered here. Optional assets that are null are hidden; present ones are shown
     * and set. Objects.requireNonNull makes a layout lacking one of these ids fail here with a
     * NullPointerException.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // INVISIBLE keeps the view's space in the layout, so a missing body does not shift the
        // other assets.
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

        // Only the icon uses GONE, so a missing icon gives up its space to neighbouring views.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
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

        // The rating arrives as a Double and is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView()))
                    .setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, to attach the ad to this
        // view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks a progress row; position 0 still returns type 0, not -1.
        return podcasts.get(position) != null ? position : -1;
    }

    @Override
    public int getItemCount() {
        // No extra row is added; a progress row exists only as a null element in podcasts.
        return podcasts.size();
    }

}
