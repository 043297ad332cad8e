/*
 * Shows a category grid that mixes in native ad slots and ends with a loading row. The view type
 * comes from the position: the index just past the list is the loading row, null entries are ad
 * slots, and any other entry is a category cell. Ads arrive later through addNativeAds, which
 * stores them and rebinds the empty slots. A slot keeps the first ad it shows.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import app.online.hungary.radio1.R;
import app.util.ListUtils;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import model.CategoryItem;

/**
 * Grid of categories. A null entry is a native ad slot, filled once ads have been handed over with
 * addNativeAds; one loading row follows the last entry. A tapped category is reported to the
 * listener by its position.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are negative so they never clash with the category cell type 0.
     */
    public static final int VIEW_TYPE_LOADING = -1;
    public static final int VIEW_TYPE_NATIVE_AD = -2;

    public final Context context;
    public final List items;
    public final ItemCallback listener;
    public final int itemWidth;
    /**
     * addNativeAds appends to this list, and ad slots pick from it when they are bound.
     */
    public final ArrayList nativeAds = new ArrayList<>();

    public HomeAdapter(Context context, ArrayList items, ItemCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Computed once by ListUtils.getColumnWidth with the arguments 3 and 10, then reused to
        // size every cell's picture.
        this.itemWidth = ListUtils.getColumnWidth(context, 3, 10);
    }

    /** Keeps the loaded native ads and fills the ad slots with them. */
    public void addNativeAds(List ads) {
        nativeAds.addAll(ads);
        // Only null entries are ad slots, so only those positions are rebound; the loading row at
        // items.size() is left alone.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    /** Hides the loading row once the last page has arrived. */
    public void hideProgress() {
        // The bar is reached through a static field of ProgressViewHolder, not through this
        // adapter's own holder, so nothing happens while that field is still null.
        if (ProgressViewHolder.progressBar1 != null) {
            ProgressViewHolder.progressBar1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 6 entries getItemCount is 7 and position 6 is the loading row;
        // positions 0 to 5 are read from items.
        if (position == items.size()) {
            return VIEW_TYPE_LOADING;
        }
        return items.get(position) == null ? VIEW_TYPE_NATIVE_AD : 0;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            return new ProgressViewHolder(inflater.inflate(R.layout.row_progressbar, parent, false), 1);
        }
        if (viewType == VIEW_TYPE_NATIVE_AD) {
            View v = inflater.inflate(R.layout.layout_native_ad, parent, false);
            AdViewHolder holder = new AdViewHolder(v);
            holder.adContainer = v.findViewById(R.id.rl_native_ad);
            return holder;
        }
        View v = inflater.inflate(R.layout.layout_cat, parent, false);
        CategoryHolder holder = new CategoryHolder(v);
        holder.name = v.findViewById(R.id.tv_cat);
        holder.image = v.findViewById(R.id.iv_cat);
        holder.container = v.findViewById(R.id.ll_cat);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryHolder) {
            CategoryHolder row = (CategoryHolder) holder;
            CategoryItem item = (CategoryItem) items.get(position);
            // The picture is a square 10 pixels narrower than the column width, so a width of 110
            // gives a 100 by 100 picture.
            row.image.setLayoutParams(new FrameLayout.LayoutParams(itemWidth - 10, itemWidth - 10));
            row.name.setText(item.name);
            ImageRequest request = ImageLoader.get().load(item.image);
            request.placeholder(R.drawable.material_design_default);
            request.into(row.image, null);
            row.container.setOnClickListener(v -> {
                // The position is read at tap time, not captured at bind, so it stays correct
                // after insertions; NO_POSITION means the holder is being removed, and the tap is
                // dropped.
                int pos = row.getAbsoluteAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onCategorySelected(pos);
                }
            });
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder row = (AdViewHolder) holder;
            // A slot that already shows an ad keeps it when rebound. With no ads yet, the slot
            // stays as inflated until addNativeAds rebinds it. The ad view is inflated through the
            // Activity's inflater, so a context that is not an Activity leaves the slot empty.
            if (row.loaded || nativeAds.isEmpty() || !(context instanceof Activity)) {
                return;
            }
            // The index comes from ListUtils.pickIndex, which is given the last valid index, that
            // is the size minus one.
            NativeAd ad = (NativeAd) nativeAds.get(ListUtils.pickIndex(nativeAds.size() - 1));
            NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater()
                    .inflate(R.layout.layout_native_ad_admob, null);
            RadioAdapter.bindNativeAd(ad, adView);
            row.adContainer.removeAllViews();
            row.adContainer.addView(adView);
            row.adContainer.setVisibility(View.VISIBLE);
            row.loaded = true;
        }
    }
}
