/*
 * Holds an album tile's name text and rounded image; both start null and HomeAdsAdapter assigns
 * them after inflating.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class PodcastViewHolder2 extends RecyclerView.ViewHolder {

    public TextView albumName;
    public RoundedImageView albumImage;

    public PodcastViewHolder2(View itemView) {
        super(itemView);
    }

}
