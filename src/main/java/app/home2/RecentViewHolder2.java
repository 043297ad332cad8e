/*
 * Holds the title, play icon, equalizer and image of one recently played row, found once by id so
 * RecentAdapter can switch the icon and equalizer on each bind. All four are looked up through
 * itemView, which is the view passed to the constructor.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class RecentViewHolder2 extends RecyclerView.ViewHolder {

    public final EqualizerView equalizer;
    public final ImageView playIcon;
    public final RoundedImageView image;
    public final TextView title;

    public RecentViewHolder2(View view) {
        super(view);
        title = itemView.findViewById(R.id.tv_recent_title);
        playIcon = itemView.findViewById(R.id.iv_play_view);
        equalizer = itemView.findViewById(R.id.equalizer_recent);
        image = itemView.findViewById(R.id.iv_recently);
    }
}
