/*
 * Lists radio stations on the home screen and owns each station's options sheet. Each bound row
 * shows a RadioItem's name, category and image and gets two RadioClickListener instances: one
 * opens showOptionsSheet and one reports the tap to the listener. showOptionsSheet wires the sheet
 * entries to OptionsClickListener and ShareClickListener, which read this adapter's public
 * context, items, apiClient and userManager fields. RadioActionCallback later edits items and
 * calls notifyItemChanged to redraw a row.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import com.applovin.impl.adview.e0_2;

import model.RadioItem;

import app.data.AdHelper;
import app.home.ShareClickListener;
import app.landalia.misc.AppHelper;

import bottomsheet.SheetDialog;

import imageloader.ImageRequest;
import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RadioAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Kept by reference, so the callbacks' edits also change the caller's list.
     */
    public final List items;
    /**
     * Built from the same context; the option listeners use it to check the network, build
     * requests and open the login screen.
     */
    public final AdHelper apiClient;
    /**
     * Supplies the logged-in state and the user id for favourite requests.
     */
    public final AppHelper userManager;
    public final StartAppAdListener listener;

    public RadioAdapter(Context context, ArrayList items, StartAppAdListener adListener) {
        this.items = items;
        this.context = context;
        this.listener = adListener;
        this.apiClient = new AdHelper(context);
        this.userManager = new AppHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = e0_2.h(parent, R.layout.layout_home_radio, parent, false);
        return new RadioViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioViewHolder2 viewHolder = (RadioViewHolder2) holder;

        viewHolder.name.setText(((RadioItem) items.get(position)).name);
        viewHolder.category.setText(((RadioItem) items.get(position)).categoryName);

        ImageRequest iRequest = ImageLoader.get().load(((RadioItem) items.get(position)).imageUrl);
        iRequest.data.resize(300, 300);
        iRequest.placeholder(R.drawable.material_design_default);
        iRequest.into(viewHolder.image, null);

        // Fresh listeners are set on every bind, replacing those on a recycled holder. Action 0
        // goes on the options button and action 1 on the whole row.
        RadioClickListener clickListener = new RadioClickListener(
                this,
                viewHolder,
                0
        );
        viewHolder.optionsButton.setOnClickListener(clickListener);

        clickListener = new RadioClickListener(
                this,
                viewHolder,
                1
        );
        viewHolder.container.setOnClickListener(clickListener);
    }

    /**
     * The position comes from the holder at click time and is used as given for every lookup in
     * items, so it must be a valid index.
     */
    public final void showOptionsSheet(int position) {
        // The sheet is inflated with no parent and set as the dialog content, so the findViewById
        // calls below search the sheet rather than the list.
        View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_radio, null);
        SheetDialog dialog = new SheetDialog(context);
        dialog.setContentView(sheetView);

        TextView infoText = dialog.findViewById(R.id.tv_sheet_text);
        TextView infoCat = dialog.findViewById(R.id.tv_sheet_list_cat);
        RoundedImageView infoImage = dialog.findViewById(R.id.iv_sheet_post);
        LinearLayout infoReport = dialog.findViewById(R.id.ll_sheet_report);
        LinearLayout infoShare = dialog.findViewById(R.id.ll_sheet_share);
        LinearLayout infoFav = dialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout infoRating = dialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout infoYoutube = dialog.findViewById(R.id.ll_sheet_youtube);

        ImageView turnedIcon = dialog.findViewById(R.id.iv_turned);
        TextView turnedText = dialog.findViewById(R.id.tv_turned);

        // Sets the favourite label and icon. A null favourite counts as not favourite.
        if (turnedIcon != null && turnedText != null) {
            if (Boolean.TRUE.equals(((RadioItem) items.get(position)).favourite)) {
                turnedText.setText(context.getResources().getString(R.string.un_favourite));
                turnedIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_turned_in, null));
            } else {
                turnedText.setText(context.getResources().getString(R.string.add_favourite));
                turnedIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_turned_in_not, null));
            }
        }

        if (infoImage != null) {
            ImageRequest iRequest = ImageLoader.get().load(((RadioItem) items.get(position)).imageUrl);
            // Unlike the list row, the sheet image is center-cropped before the 300 by 300 resize.
            iRequest.centerCrop();
            iRequest.data.resize(300, 300);
            iRequest.placeholder(R.drawable.material_design_default);
            iRequest.into(infoImage, null);
        }

        // A missing view here throws NullPointerException. When the sheet is opened from
        // RadioClickListener, that exception is caught and printed, and no sheet appears.
        Objects.requireNonNull(infoCat).setText(((RadioItem) items.get(position)).categoryName);
        Objects.requireNonNull(infoText).setText(((RadioItem) items.get(position)).name);

        // Each entry gets its own listener bound to this position and dialog, with codes 0 to 3
        // for report, favourite, rating and YouTube search.
        Objects.requireNonNull(infoReport).setOnClickListener(new OptionsClickListener(this, position, dialog, 0));
        Objects.requireNonNull(infoShare).setOnClickListener(new ShareClickListener(position, 1, this));
        Objects.requireNonNull(infoFav).setOnClickListener(new OptionsClickListener(this, position, dialog, 1));
        Objects.requireNonNull(infoRating).setOnClickListener(new OptionsClickListener(this, position, dialog, 2));
        Objects.requireNonNull(infoYoutube).setOnClickListener(new OptionsClickListener(this, position, dialog, 3));
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot rather than the station.
        return position;
    }
}
