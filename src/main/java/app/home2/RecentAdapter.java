/*
 * Shows recently played stations, each with a name, an image and a play state. The items field has
 * no initial value and must be set before the list asks for a count, or getItemCount throws
 * NullPointerException. On each bind the row compares its id with the station at
 * AppConfig.playPosition in AppConfig.radioList. The play state on screen therefore changes only
 * when rows are rebound.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import com.applovin.impl.adview.e0_2;

import model.RadioItem;

import imageloader.ImageRequest;
import imageloader.ImageLoader;

import config.AppConfig;

import java.util.List;

import lantevik.landalia.activity.PlayerService;

public final class RecentAdapter extends RecyclerView.Adapter {

    public List items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = e0_2.h(parent, R.layout.item_recently, parent, false);
        return new RecentViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        RecentViewHolder2 viewHolder = (RecentViewHolder2) holder;

        viewHolder.title.setText(((RadioItem) items.get(pos)).name);

        ImageRequest iRequest = ImageLoader.get().load(((RadioItem) items.get(pos)).imageUrl);
        iRequest.data.resize(300, 300);
        iRequest.placeholder(R.drawable.material_design_default);
        iRequest.into(viewHolder.image, null);

        // Shows the equalizer only on the item that is currently playing
        if (PlayerService.isServiceRunning() && ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).id.equals(((RadioItem) items.get(pos)).id) && Boolean.TRUE.equals(AppConfig.isPlaying)) {
            // Reached only while the player service runs, the playing station id equals this row's
            // id and isPlaying is TRUE; a null isPlaying counts as stopped. For example, playing
            // id "7" lights row "7", while row "8" keeps the play icon.
            viewHolder.equalizer.setVisibility(View.VISIBLE);
            viewHolder.equalizer.a();
            viewHolder.playIcon.setImageResource(R.drawable.ic_pause);
        } else {
            viewHolder.equalizer.setVisibility(View.GONE);
            viewHolder.equalizer.b();
            viewHolder.playIcon.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
