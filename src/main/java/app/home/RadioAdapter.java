/*
 * Binds a list of radio stations to RecyclerView rows, and any null entry is shown as a progress
 * row. Each station row shows its name, category, favourite state, shortened view count, logo and
 * average rating. The row is highlighted when its id matches the station that the player service
 * is playing, and it gets listeners for selecting, opening options and favouriting. Rows at every
 * nativeAdInterval-th position, except the last row, also get a native ad slot, filled according
 * to AppConfig.adNetwork. For admob and facebook the ad comes from a pool that addNativeAds fills,
 * and the rows are rebound when ads arrive. favourite posts a favourite request, showOptions opens
 * a bottom sheet of actions, and bindNativeAd fills an ad view.
 */
package app.home;

import bottomsheet.SheetDialog;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.view.ActionClickListener;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import app.filter.NativeAdHelper;
import config.AppConfig;
import app.data.AdHelper;
import app.fetch.SimpleRequestTask;
import model.RadioItem;
import app.theme.ThemeColors;
import app.util.ListUtils;
import app.landalia.misc.AppHelper;
import net.norvilor.MultiPurposeCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lantevik.landalia.activity.PlayerService;

public final class RadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public NativeAdHelper nativeAdHelper;
    public final Context context;
    public final AdHelper adHelper;
    public final AppHelper appHelper;
    public final PositionCallback positionCallback;
    /**
     * This is the same list object that items held at construction. Since items is public and not
     * final, reassigning items later does not change displayItems.
     */
    public final List displayItems;
    /**
     * addNativeAds sets this to true, and the admob and facebook ad slots are filled only once it
     * is TRUE.
     */
    public Boolean adLoaded = false;
    /**
     * The shown code only ever appends to this pool, so each ad stays available for any number of
     * rows.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    /**
     * Each entry is a RadioItem or null, and a null entry becomes a progress row.
     */
    public List items;

    public RadioAdapter(Context context, ArrayList items, PositionCallback positionCallback) {
        this.items = items;
        this.displayItems = this.items;
        this.context = context;
        this.positionCallback = positionCallback;
        this.adHelper = new AdHelper(context);
        this.appHelper = new AppHelper(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-null row gets its own position as its view type, so RecyclerView keeps a
        // separate recycling pool per position, and a holder is only reused at the same position.
        // For example, a station at position 7 gets type 7, while a null entry at any position
        // gets -1.
        return items.get(position) != null ? position : -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // These ids follow positions, not stations, so they stay correct only while the list order
        // does not change.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type -1 means a null entry and gets the progress row layout. Every other type is a
        // station position and gets the station layout.
        if (viewType == -1) {
            return new ProgressViewHolder(com.applovin.impl.adview.e0_2.h(parent, R.layout.row_progressbar, parent, false), 5);
        } else {
            return new RadioViewHolder(com.applovin.impl.adview.e0_2.h(parent, R.layout.item_row_radio_vertical, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only station rows are bound here, and progress rows need no data.
        if (holder instanceof RadioViewHolder radioViewHolder) {
            radioViewHolder.nameText.setText(((RadioItem) items.get(position)).name);
            radioViewHolder.categoryText.setText(((RadioItem) items.get(position)).categoryName);
            radioViewHolder.favouriteButton.setLiked(((RadioItem) items.get(position)).favourite);

            // Shortens large counts, e.g. 1500 -> 1.5k
            String views;
            Number number = Integer.valueOf(((RadioItem) items.get(position)).countViews);
            if (number != null) {
                char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                long value = number.longValue();
                double doubleValue = value;
                // Worked through: 1500 gives log10 ≈ 3.18, so exponent 3 and base 1, and 1500 /
                // 10^3 = 1.5 is shown as "1.5k". 2,500,000 gives exponent 6 and base 2, shown as
                // "2.5M". 999 gives exponent 2 and is shown as "999". 0 gives log10 = -Infinity,
                // which casts to Integer.MIN_VALUE, so it falls to the plain format and shows "0".
                int exponent = (int) Math.floor(Math.log10(doubleValue));
                int base = exponent / 3;
                // The base < 7 check keeps the index inside the seven-entry suffixes array.
                // Because exponent >= 3 implies base >= 1, the blank suffix at index 0 is never
                // chosen.
                views = exponent >= 3 && base < 7
                        ? new DecimalFormat("#0.0").format(doubleValue / Math.pow(10.0, base * 3)) + suffixes[base]
                        : new DecimalFormat("#,##0").format(value);
            } else {
                views = String.valueOf(0);
            }
            radioViewHolder.viewsText.setText(views);

            imageloader.ImageRequest request = imageloader.ImageLoader.get().load(((RadioItem) items.get(position)).imageUrl);
            request.data.resize(300, 300);
            request.placeholder(R.drawable.material_design_default);
            request.into(radioViewHolder.logo, null);

            radioViewHolder.avgRateText.setTypeface(radioViewHolder.avgRateText.getTypeface(), Typeface.BOLD);
            radioViewHolder.avgRateText.setText(((RadioItem) items.get(position)).averageRating);
            // averageRating must be a number string, because Float.parseFloat throws on anything
            // else. This line sits outside the ad try block, so such a failure escapes
            // onBindViewHolder.
            float rating = Float.parseFloat(((RadioItem) items.get(position)).averageRating);
            radioViewHolder.ratingBar.setRating(rating);

            // The bounds check guards the radioList lookup, and stations are matched by id, so a
            // station is highlighted even when its position here differs from playPosition.
            // Boolean.TRUE.equals treats a null isPlaying as not playing.
            if (PlayerService.isPlaying() && AppConfig.playPosition < AppConfig.radioList.size()
                    && ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).id.equals(((RadioItem) items.get(position)).id)
                    && Boolean.TRUE.equals(AppConfig.isPlaying)) {
                radioViewHolder.equalizer.setVisibility(View.VISIBLE);
                radioViewHolder.equalizer.a();
                radioViewHolder.itemLayout.setBackgroundColor(ThemeColors.getSelectedBackgroundColor(context));
                radioViewHolder.nameText.setTextColor(ThemeColors.getSelectedTextColor(context));
            } else {
                radioViewHolder.equalizer.setVisibility(View.GONE);
                radioViewHolder.equalizer.b();
                // Both branches set the equalizer, background and text colour, because a holder
                // that was bound while its station was playing keeps those settings when it is
                // rebound after playback stops.
                radioViewHolder.itemLayout.setBackgroundColor(compat.ActivityLauncher.getColor(context, android.R.color.transparent));
                radioViewHolder.nameText.setTextColor(ThemeColors.getTextColor(context));
            }

            // New listeners are set on every bind, and each replaces the one from the holder's
            // previous bind.
            radioViewHolder.itemLayout.setOnClickListener(new SelectClickListener(this, holder, 0));
            radioViewHolder.optionButton.setOnClickListener(new SelectClickListener(this, holder, 1));
            // Logged-in users get a like listener. Everyone else gets a plain click listener on
            // the same button.
            if (appHelper.isLogged()) {
                radioViewHolder.favouriteButton.setOnLikeListener(new MultiPurposeCallback(6, this, holder));
            } else {
                radioViewHolder.favouriteButton.setOnClickListener(new ActionClickListener(this, 15));
            }

            // nativeAdInterval must be non-zero, because this check runs outside the try block.
            // With an interval of 5, positions 4, 9 and 14 (the 5th, 10th and 15th rows) get a
            // slot, but in a 10-item list position 9 is the last row and is skipped.
            if (AppConfig.nativeAdEnabled && position != items.size() - 1) {
                if ((position + 1) % AppConfig.nativeAdInterval == 0) {
                    try {
                        // A slot that already holds a view is left alone, so rebinding a row does
                        // not stack or reload ads.
                        if (radioViewHolder.adLayout.getChildCount() == 0) {
                            // A null adNetwork makes this String switch throw
                            // NullPointerException, which the catch below absorbs.
                            switch (AppConfig.adNetwork) {
                                case "admob":
                                case "facebook":
                                    if (Boolean.TRUE.equals(adLoaded)) {
                                        // Until the pool holds at least five ads the slot stays
                                        // empty. The rebinds queued by addNativeAds retry this
                                        // check.
                                        if (nativeAds.size() >= 5) {
                                            // The pool's last index goes to ListUtils.pickIndex,
                                            // which chooses the ad. Because nothing removes an ad
                                            // from the pool, the same ad can fill several rows.
                                            int adIndex = ListUtils.pickIndex(nativeAds.size() - 1);
                                            // context must be an Activity here, otherwise the
                                            // ClassCastException is caught below and the row gets
                                            // no ad.
                                            NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                            bindNativeAd((NativeAd) nativeAds.get(adIndex), adView);
                                            radioViewHolder.adLayout.removeAllViews();
                                            radioViewHolder.adLayout.addView(adView);
                                            radioViewHolder.adLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                case "iron":
                                    // Nothing is added to adLayout in this branch, so the
                                    // empty-layout check lets each rebind of this row init
                                    // IronSource and load another banner. The banner listener
                                    // receives this adapter, the holder and the banner.
                                    IronSource.init(context, AppConfig.ironAppId, IronSource.AD_UNIT.BANNER);
                                    IronSourceBannerLayout iBannerLayout = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
                                    iBannerLayout.setBannerListener(new AppHelper(this, holder, iBannerLayout, 21));
                                    IronSource.loadBanner(iBannerLayout);
                                    break;
                                case "startapp":
                                    // One ad is requested with automatic bitmap download, and
                                    // NativeAdListener receives the ad object and the holder.
                                    StartAppNativeAd nativeAdStart = new StartAppNativeAd(context);
                                    nativeAdStart.loadAd(new NativeAdPreferences()
                                            .setAdsNumber(1)
                                            .setAutoBitmapDownload(true)
                                            .setPrimaryImageSize(2), new NativeAdListener(this, nativeAdStart, holder, 4));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        // Failures during ad setup are printed and swallowed. The station content
                        // bound above stays in place.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A logged-in user who is online triggers a request. If offline, a toast is shown and nothing
     * is sent, and a logged-out user is sent to the login screen.
     */
    public final void favourite(int position) {
        if (appHelper.isLogged()) {
            if (adHelper.isNetworkAvailable()) {
                // The request carries the action "favourite_post", the station id, the user's uid
                // and the type "radio". FavouriteRequestCallback is given this adapter and the
                // position captured now.
                new SimpleRequestTask(new FavouriteRequestCallback(this, position), adHelper.buildRequest("favourite_post", 0, ((RadioItem) items.get(position)).id, "", "", "", appHelper.getUid(), "", "", "", "", "", "", "radio", null), 1).execute();
            } else {
                Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!appHelper.isLogged()) {
                adHelper.openLogin();
            }
        }
    }

    public final void showOptions(int position) {
        // The sheet layout is inflated without a parent and then becomes the dialog's content, so
        // the findViewById lookups below search the dialog.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_radio, null);
        SheetDialog bottomSheetDialog = new SheetDialog(context);
        bottomSheetDialog.setContentView(view);

        TextView sText = bottomSheetDialog.findViewById(R.id.tv_sheet_text);
        TextView sTextCat = bottomSheetDialog.findViewById(R.id.tv_sheet_list_cat);
        RoundedImageView sImg = bottomSheetDialog.findViewById(R.id.iv_sheet_post);

        LinearLayout sLayReport = bottomSheetDialog.findViewById(R.id.ll_sheet_report);
        LinearLayout sLayShare = bottomSheetDialog.findViewById(R.id.ll_sheet_share);
        LinearLayout sLayFav = bottomSheetDialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout sLayRating = bottomSheetDialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout sLayYoutube = bottomSheetDialog.findViewById(R.id.ll_sheet_youtube);

        ImageView sImgFav = bottomSheetDialog.findViewById(R.id.iv_turned);
        TextView sTextFav = bottomSheetDialog.findViewById(R.id.tv_turned);
        // If either view is missing, both the label and the icon are left unchanged. A null
        // favourite flag counts as not favourited.
        if (sImgFav != null && sTextFav != null) {
            if (Boolean.TRUE.equals(((RadioItem) items.get(position)).favourite)) {
                sTextFav.setText(context.getResources().getString(R.string.un_favourite));
                sImgFav.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_turned_in, null));
            } else {
                sTextFav.setText(context.getResources().getString(R.string.add_favourite));
                sImgFav.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_turned_in_not, null));
            }
        }

        if (sImg != null) {
            imageloader.ImageRequest request = imageloader.ImageLoader.get().load(((RadioItem) items.get(position)).imageUrl);
            request.centerCrop();
            request.data.resize(300, 300);
            request.placeholder(R.drawable.material_design_default);
            request.into(sImg, null);
        }

        // The layout must contain these views, otherwise requireNonNull throws before the sheet is
        // shown.
        Objects.requireNonNull(sTextCat).setText(((RadioItem) items.get(position)).categoryName);
        Objects.requireNonNull(sText).setText(((RadioItem) items.get(position)).name);

        // The report, favourite, rating and youtube actions share OptionsClickListener with codes
        // 0 to 3 and receive the dialog, while share uses its own listener without the dialog.
        Objects.requireNonNull(sLayReport).setOnClickListener(new OptionsClickListener(this, position, bottomSheetDialog, 0));
        Objects.requireNonNull(sLayShare).setOnClickListener(new ShareClickListener(position, 0, this));
        Objects.requireNonNull(sLayFav).setOnClickListener(new OptionsClickListener(this, position, bottomSheetDialog, 1));
        Objects.requireNonNull(sLayRating).setOnClickListener(new OptionsClickListener(this, position, bottomSheetDialog, 2));
        Objects.requireNonNull(sLayYoutube).setOnClickListener(new OptionsClickListener(this, position, bottomSheetDialog, 3));

        bottomSheetDialog.show();
    }

    /**
     * The asset views are registered with the NativeAdView first, so the getters below return
     * them. The layout must contain all nine ids, because each missing one throws in
     * requireNonNull. A missing text asset sets its view to INVISIBLE, which keeps its space,
     * while a missing icon sets it to GONE. setNativeAd runs last, after every asset view has been
     * filled.
     */
    public static void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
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

        adView.setNativeAd(nativeAd);
    }

    /**
     * Flags ads as loaded, appends them to the pool and rebinds the rows holding null entries and
     * the station rows that hold an ad slot.
     */
    public final void addNativeAds(List nativeAds) {
        // Both updates happen before the rebinds queued below, which read adLoaded and the pool
        // size.
        adLoaded = true;
        this.nativeAds.addAll(nativeAds);

        // With an interval of 4 this rebinds positions 3, 7, 11 and so on, plus every null entry.
        // Unlike the onBindViewHolder check, the last row is included here.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item == null || (i + 1) % AppConfig.nativeAdInterval == 0) {
                notifyItemChanged(i);
            }
        }
    }
}
