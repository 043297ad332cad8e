/*
 * Holds the views of one podcast list row, found once when the holder is made so each bind needs
 * no lookups. It also keeps a native ad container looked up from the same layout.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

public final class PodcastViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout listContainer;
    public final RoundedImageView imageView;
    public final TextView nameText;
    public final TextView categoryText;
    public final ImageView playIcon;

    public final RelativeLayout adContainer;

    public PodcastViewHolder(View view) {
        super(view);
        listContainer = view.findViewById(R.id.rl_podcasts_list);
        imageView = view.findViewById(R.id.iv_podcasts_list);
        nameText = view.findViewById(R.id.tv_podcasts_list_name);
        categoryText = view.findViewById(R.id.tv_podcasts_list_cat);
        playIcon = view.findViewById(R.id.iv_podcasts_play);

        adContainer = view.findViewById(R.id.rl_native_ad);
    }
}
