/*
 * Lists saved recordings and sets up playback for them. The constructor creates a Player, assigns
 * a newly built RadioPlayer to the static Player.exoPlayer and sets its audio attributes. Each
 * holder from onCreateViewHolder registers a PlayerEventListener on that player. Binding fills the
 * name, category and size, wires the pause, play and option buttons, and picks which of play or
 * pause to show from the shared player and AppConfig's recording list.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.model.RecordingItem;
import app.online.hungary.radio1.R;
import app.player.Player;
import app.recorder.RecorderClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import lantevik.landalia.activity.RecorderActivity;

// Adapter
public final class RecorderAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Context context;
    public final RecorderClickListener clickListener;
    public final Player player;

    public RecorderAdapter(RecorderActivity activity, ArrayList items, RecorderClickListener clickListener) {
        this.items = items;
        context = activity;
        this.clickListener = clickListener;
        player = new Player(activity);

        r5.PlayerBuilder builder = new r5.PlayerBuilder(activity);
        k2.a_2.e(!builder.t);
        builder.t = true;
        // This replaces whatever player the static field held before, so the holder listeners
        // added later belong to this instance.
        Player.exoPlayer = new r5.RadioPlayer(builder);

        t5.PlayerAudioAttributes audioAttributes = new t5.PlayerAudioAttributes(2, 0, 1, 1, 0);
        Player.exoPlayer.I(audioAttributes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id belongs to a slot, not to a recording.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rHolder, final int position) {
        final RecorderViewHolder holder = (RecorderViewHolder) rHolder;
        final RecordingItem item = (RecordingItem) items.get(position);
        // replace strips every ".mp3" in the title, e.g. "song.mp3" shows as "song" and
        // "a.mp3.mp3" as "a".
        holder.nameView.setText(item.title.replace(".mp3", ""));
        holder.categoryView.setText(item.category);

        String sizeText;
        // The pattern always prints two decimals, e.g. a size of 512 shows as 512 / 1024 = 0.50
        // Kb.
        final NumberFormat numberFormat = new DecimalFormat("0.00");

        // The units step by 1024. For example, a size of 1572864 is not under 1048576 but is under
        // 1073741824, so it shows as 1.50 Mb. The last limit needs the L suffix because 1024 to
        // the fourth power overflows int, and sizes at or above it show an empty label.
        if (item.size < 1024 * 1024) {
            sizeText = numberFormat.format((item.size / 1024f)) + " Kb";
        } else if (item.size < 1024 * 1024 * 1024) {
            sizeText = numberFormat.format((item.size / (1024f * 1024f))) + " Mb";
        } else if (item.size < 1024 * 1024 * 1024 * 1024L) {
            sizeText = numberFormat.format((item.size / (1024f * 1024f * 1024f))) + " Gb";
        } else {
            sizeText = "";
        }
        holder.sizeView.setText(sizeText);

        final String streamUrl = item.url;

        holder.pauseButton.setOnClickListener(new androidx.nemosofts.view.StopClickListener(holder, 16));
        // The play listener keeps the position and URL as they were at this bind.
        holder.playButton.setOnClickListener(new PlayClickListener(this, item, position, streamUrl, holder));
        // Pause shows only if the shared player reports x(), recordingPlayPos is not past this row,
        // and the playing item's id equals this row's. recordingPlayPos must be a valid index into
        // recordingPlayList whenever the first two hold.
        boolean isPlaying = (Player.exoPlayer != null && Player.exoPlayer.x()) && AppConfig.recordingPlayPos <= holder.getAdapterPosition()
                && ((RecordingItem) AppConfig.recordingPlayList.get(AppConfig.recordingPlayPos)).id.equals(((RecordingItem) items.get(position)).id);
        // The adapter always shows exactly one of the two buttons, which it then sets visible.
        if (isPlaying) {
            holder.playButton.setVisibility(View.GONE);
            holder.pauseButton.setVisibility(View.VISIBLE);
        } else {
            holder.pauseButton.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.VISIBLE);
        }

        holder.optionButton.setOnClickListener(new com.applovin.impl.adview.activity.b.ButtonClickListener(this, holder, item, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = com.applovin.impl.adview.e0_2.h(parent, R.layout.row_recorder, parent, false);
        RecorderViewHolder holder = new RecorderViewHolder(view);
        // One player listener a row holder, added with it: one more on each bind would pile up.
        Player.exoPlayer.l.a(new PlayerEventListener(holder));
        return holder;
    }
}
