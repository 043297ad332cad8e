/*
 * Looks up the six views of a row_recorder row once, at construction. RecorderAdapter and
 * PlayerEventListener then reach them through the holder's final fields. playButton and
 * pauseButton work as a pair: binding shows exactly one of them, and state 4 brings play back.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

// Holder
public final class RecorderViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView categoryView;
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final TextView sizeView;
    public final ImageView optionButton;

    public RecorderViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_songlist_name);
        categoryView = itemView.findViewById(R.id.tv_songlist_cat);
        // play and pause are separate views whose visibility is swapped, rather than one button
        // with a changing icon.
        playButton = itemView.findViewById(R.id.play);
        pauseButton = itemView.findViewById(R.id.pause);
        sizeView = itemView.findViewById(R.id.tv_songlist_vie);
        optionButton = itemView.findViewById(R.id.iv_option);
    }
}
