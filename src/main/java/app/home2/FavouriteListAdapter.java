/*
 * Binds stations into home rows and builds each row's options sheet. A bind fills the name,
 * category and picture, then attaches two PodcastClickListener instances, one to the options
 * button and one to the row. showOptionsSheet inflates a fresh SheetDialog on each call and wires
 * each option to a listener that carries the station's position.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.AdHelper;
import app.home.ShareClickListener;
import app.landalia.misc.AppHelper;
import app.listener.ItemSelectedListener;
import app.online.hungary.radio1.R;
import bottomsheet.SheetDialog;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import model.RadioItem;

/**
 * Horizontal list of stations on the home screen (latest or trending). A row tap goes to the
 * listener; the options button opens a sheet with report, share, favourite, rating and YouTube
 * search. Trending rows add the view count to the category line.
 */
public final class FavouriteListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    /**
     * Set at construction; it decides for every row whether the view count is shown.
     */
    public final boolean trending;
    public final ItemSelectedListener listener;
    /**
     * Built once from the adapter's context instead of once per row.
     */
    public final AdHelper apiClient;
    public final AppHelper userManager;

    public FavouriteListAdapter(Context context, ArrayList items, boolean trending, ItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.trending = trending;
        this.listener = listener;
        this.apiClient = new AdHelper(context);
        this.userManager = new AppHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_radio, parent, false);
        return new FavouriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder row = (FavouriteViewHolder) holder;
        RadioItem item = (RadioItem) items.get(position);
        row.name.setText(item.name);
        // For example, a category "Pop" with 120 views shows "Pop · 120" in trending rows and just
        // "Pop" otherwise.
        if (trending) {
            row.category.setText(item.categoryName + " · " + item.countViews);
        } else {
            row.category.setText(item.categoryName);
        }
        ImageRequest request = ImageLoader.get().load(item.imageUrl);
        request.placeholder(R.drawable.material_design_default);
        request.into(row.image, null);
        // Listeners are set on every bind, which replaces those left by the station a recycled row
        // showed before. The two listeners share a class and differ only in their last argument.
        row.optionsButton.setOnClickListener(new PodcastClickListener(this, row, 0));
        row.container.setOnClickListener(new PodcastClickListener(this, row, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the options sheet of the station at position. */
    public final void showOptionsSheet(int position) {
        RadioItem item = (RadioItem) items.get(position);
        // Each call inflates a new sheet with no parent. The views below are looked up on the
        // dialog, which works only after setContentView has been called.
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_radio, null);
        SheetDialog dialog = new SheetDialog(context);
        dialog.setContentView(sheetView);

        TextView infoText = dialog.findViewById(R.id.tv_sheet_text);
        TextView infoCat = dialog.findViewById(R.id.tv_sheet_list_cat);
        ImageView infoImage = dialog.findViewById(R.id.iv_sheet_post);
        LinearLayout infoReport = dialog.findViewById(R.id.ll_sheet_report);
        LinearLayout infoShare = dialog.findViewById(R.id.ll_sheet_share);
        LinearLayout infoFav = dialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout infoRating = dialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout infoYoutube = dialog.findViewById(R.id.ll_sheet_youtube);
        ImageView turnedIcon = dialog.findViewById(R.id.iv_turned);
        TextView turnedText = dialog.findViewById(R.id.tv_turned);

        // The favourite label and icon are optional in the layout and are skipped when missing. A
        // null favourite flag counts as not a favourite.
        if (turnedIcon != null && turnedText != null) {
            if (Boolean.TRUE.equals(item.favourite)) {
                turnedText.setText(context.getString(R.string.un_favourite));
                turnedIcon.setImageResource(R.drawable.ic_turned_in);
            } else {
                turnedText.setText(context.getString(R.string.add_favourite));
                turnedIcon.setImageResource(R.drawable.ic_turned_in_not);
            }
        }
        if (infoImage != null) {
            ImageRequest request = ImageLoader.get().load(item.imageUrl);
            request.placeholder(R.drawable.material_design_default);
            request.into(infoImage, null);
        }
        // Unlike the optional views, these must exist: a layout without them makes requireNonNull
        // throw NullPointerException before the sheet is shown.
        Objects.requireNonNull(infoCat).setText(item.categoryName);
        Objects.requireNonNull(infoText).setText(item.name);

        // PodcastOptionsClickListener codes 0 to 3 go with report, favourite, rating and YouTube,
        // while share has its own listener with code 2. Every listener gets the position as it was
        // when the sheet opened.
        Objects.requireNonNull(infoReport).setOnClickListener(new PodcastOptionsClickListener(this, position, dialog, 0));
        Objects.requireNonNull(infoShare).setOnClickListener(new ShareClickListener(position, 2, this));
        Objects.requireNonNull(infoFav).setOnClickListener(new PodcastOptionsClickListener(this, position, dialog, 1));
        Objects.requireNonNull(infoRating).setOnClickListener(new PodcastOptionsClickListener(this, position, dialog, 2));
        Objects.requireNonNull(infoYoutube).setOnClickListener(new PodcastOptionsClickListener(this, position, dialog, 3));
        // The sheet is shown only after every view has been filled and wired.
        dialog.show();
    }
}
