package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeAdsAdapter;
import app.home.PodcastsAdapter;

/**
 * Row click of a podcast list, reported by the row's current position: kind 6 plays the episode
 * of a PodcastsAdapter row through its playback callback, kind 7 opens the podcast of a
 * HomeAdsAdapter row through its item listener.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AdapterClickListener(int kind, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (kind == 6) {
            ((PodcastsAdapter) adapter).clickListener.onClick(position, "");
        } else {
            ((HomeAdsAdapter) adapter).itemClickListener.onItemClick(position);
        }
    }
}
