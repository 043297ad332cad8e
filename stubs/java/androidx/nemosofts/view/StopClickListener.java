// Stand-in for a click listener in androidx.nemosofts.view (the maker's library): its code picks what a click stops.
package androidx.nemosofts.view;

import android.app.Activity;
import android.view.View;

import app.home.RecorderViewHolder;
import app.player.Player;

/**
 * Click listener for two buttons: code 11 closes the activity it was given (the drive-mode close
 * button), code 16 pauses the recording playing in a recorder row and shows that row's play
 * button again.
 */
public final class StopClickListener implements View.OnClickListener {

    public final Object target;
    public final int code;

    public StopClickListener(Object target, int code) {
        if (code != 11 && code != 16) {
            throw new IllegalArgumentException("Unknown click code " + code);
        }
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 11) {
            ((Activity) target).finish();
            return;
        }
        RecorderViewHolder holder = (RecorderViewHolder) target;
        if (Player.exoPlayer != null) {
            Player.exoPlayer.K(false);
        }
        holder.pauseButton.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.VISIBLE);
    }
}
