/*
 * Holds the views of one station row, each looked up by id once when the holder is built. Binding
 * code can then reach them through these public final fields without searching the view tree
 * again. The native ad container is held alongside the station views.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import com.like.LikeButton;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout itemLayout;
    public final RoundedImageView logo;
    public final ImageView optionButton;
    public final EqualizerView equalizer;
    public final TextView categoryText;
    public final TextView nameText;
    public final TextView viewsText;
    public final TextView avgRateText;
    public final RatingBar ratingBar;
    public final LikeButton favouriteButton;
    public final RelativeLayout adLayout;

    public RadioViewHolder(View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.rl_radio_list);
        logo = itemView.findViewById(R.id.iv_radio_list);
        equalizer = itemView.findViewById(R.id.equalizer_radio_list);
        nameText = itemView.findViewById(R.id.tv_radio_list_name);
        categoryText = itemView.findViewById(R.id.tv_radio_list_cat);
        ratingBar = itemView.findViewById(R.id.rb_radio_list);
        avgRateText = itemView.findViewById(R.id.tv_radio_list_avg_rate);
        viewsText = itemView.findViewById(R.id.tv_radio_list_views);
        favouriteButton = itemView.findViewById(R.id.iv_radio_fav_list);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        // findViewById returns null for any id missing from the inflated layout, and that null is
        // kept in the field.
        adLayout = itemView.findViewById(R.id.rl_native_ad);
    }
}
