/*
 * Binds a list into album tiles and native ad slots, plus a progress row that always follows the
 * last item. getItemViewType sorts each position into the progress row, an ad slot or an album
 * tile; onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. Ad slots
 * are filled from the network named by AppConfig.adNetwork. For "admob" and "facebook" a slot
 * waits until addNativeAds has supplied at least five ads. For "startapp" and "iron" each holder
 * requests one ad on its first bind. A later addNativeAds call rebinds every ad slot so slots that
 * were waiting can fill.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;
import config.AppConfig;
import app.landalia.misc.AppHelper;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import layout.ItemLayoutParams;
import listener.AdapterClickListener;
import model.AlbumItem;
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

/*
 * Grid adapter for albums, with native ad slots where the list holds null and a loading row at the end.
 */
public final class HomeAdsAdapter extends RecyclerView.Adapter {

    public final ItemClickListener itemClickListener;
    /**
     * Album entries; a null element marks an ad slot, and every non-null element is cast to
     * AlbumItem when bound.
     */
    public final List items;
    /**
     * Side length of each square album image, computed once in the constructor.
     */
    public final int itemWidth;
    public final Context context;
    /**
     * Ads appended by addNativeAds, from which admob and facebook slots pick one.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    /**
     * Becomes true on the first addNativeAds call; until then admob and facebook slots stay empty.
     */
    public Boolean adsReady = false;

    /**
     * The FragmentActivity is stored as a Context and later cast back to Activity for ad inflation
     * and IronSource calls.
     */
    public HomeAdsAdapter(FragmentActivity context, ArrayList items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        itemWidth = ListUtils.getColumnWidth(context, 2, 5);
    }

    /**
     * Stores the ads, then rebinds every null slot so slots bound before the ads arrived can fill;
     * for items [a, null, b, null] it notifies positions 1 and 3. Slots fill only once nativeAds
     * holds five or more, so small batches may need several calls.
     */
    public void addNativeAds(List nativeAds) {
        adsReady = true;
        this.nativeAds.addAll(nativeAds);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null)
                notifyItemChanged(i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the trailing progress row and -2 an ad slot; any other type is an album position.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            return new ProgressViewHolder(view, 4);
        } else if (viewType == -2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ad, parent, false);
            AdViewHolder2 viewHolder = new AdViewHolder2(view);
            // Starts false so the first bind of this holder requests a startapp or IronSource ad.
            viewHolder.adLoaded = false;
            viewHolder.adContainer = view.findViewById(R.id.rl_native_ad);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_podcasts, parent, false);
            PodcastViewHolder2 viewHolder = new PodcastViewHolder2(view);
            viewHolder.albumName = view.findViewById(R.id.tv_album_name);
            viewHolder.albumImage = view.findViewById(R.id.iv_albums);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PodcastViewHolder2) {
            ((PodcastViewHolder2) holder).albumImage.setLayoutParams(new ItemLayoutParams(itemWidth, itemWidth));

            // The cast to AlbumItem relies on null elements having type -2, which keeps them out
            // of this branch.
            String name = ((AlbumItem) items.get(holder.getAdapterPosition())).name;
            ((PodcastViewHolder2) holder).albumName.setText(name);

            ((PodcastViewHolder2) holder).albumImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is resized to 300 by 300 and shows the default drawable until it loads.
            ImageRequest creator = ImageLoader.get().load(((AlbumItem) items.get(holder.getAdapterPosition())).image);
            creator.data.resize(300, 300);
            creator.placeholder(R.drawable.material_design_default);
            creator.into(((PodcastViewHolder2) holder).albumImage, null);

            ((PodcastViewHolder2) holder).albumName.setTypeface(((PodcastViewHolder2) holder).albumName.getTypeface(), Typeface.BOLD);

            ((PodcastViewHolder2) holder).albumImage.setOnClickListener(new AdapterClickListener(7, this, holder));


        } else if (holder instanceof AdViewHolder2) {
            // A slot that already holds an ad view keeps it, so the rebinds from addNativeAds do
            // not replace filled slots.
            if (((AdViewHolder2) holder).adContainer.getChildCount() != 0) {
                return;
            }
            switch (AppConfig.adNetwork) {
                // Arrow cases do not fall through, so each network runs only its own block; an
                // unmatched value leaves the slot empty.
                case "admob", "facebook" -> {
                    if (Boolean.TRUE.equals(adsReady)) {
                        // With fewer than five ads the slot stays empty until a later addNativeAds
                        // call rebinds it.
                        if (nativeAds.size() >= 5) {
                            int index = ListUtils.pickIndex(nativeAds.size() - 1);
                            // Inflated with no parent and attached to the container only after it
                            // is populated.
                            NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                            PodcastsAdapter.populateNativeAd((NativeAd) nativeAds.get(index), adView);
                            ((AdViewHolder2) holder).adContainer.removeAllViews();
                            ((AdViewHolder2) holder).adContainer.addView(adView);
                            ((AdViewHolder2) holder).adContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
                case "startapp" -> {

                    // adLoaded stops a second request when this same holder is bound again.
                    if (!((AdViewHolder2) holder).adLoaded) {
                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdListener(this, startAppNativeAd, holder, 3));
                        ((AdViewHolder2) holder).adLoaded = true;
                    }

                }
                case "iron" -> {

                    if (!((AdViewHolder2) holder).adLoaded) {
                        // IronSource is initialised each time a new holder loads a banner, and
                        // AppHelper receives that banner's callbacks.
                        IronSource.init((Activity) context, AppConfig.ironAppId, IronSource.AD_UNIT.BANNER);
                        IronSourceBannerLayout mIronSourceBannerLayout = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
                        mIronSourceBannerLayout.setBannerListener(new AppHelper(this, holder, mIronSourceBannerLayout, 20));
                        IronSource.loadBanner(mIronSourceBannerLayout);
                        ((AdViewHolder2) holder).adLoaded = true;
                    }

                }
            }

        } else {
            // A count of 10 or less means at most nine items. For example, 9 items give a count of
            // 10 and hide the bar, while 10 items give 11 and leave it unchanged.
            if (getItemCount() <= 10) {
                ProgressViewHolder.progressBar4.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getItemViewType(int position) {

        // Checked first because items.get(items.size()) would throw for the progress row.
        if (position == items.size()) {
            return -1;
        } else if (items.get(position) == null) {
            return -2;
        } else {
            // Album tiles use their own position as view type, so RecyclerView pools their holders
            // per position.
            return position;
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it changes when items shift.
        return i;
    }

    @Override
    public int getItemCount() {
        // + 1 for the loading row at the end.
        return items.size() + 1;
    }

    /**
     * Hides the shared static progress bar on demand; any exception from the call is printed and
     * ignored.
     */
    public void hideLoader() {

        try {
            ProgressViewHolder.progressBar4.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
