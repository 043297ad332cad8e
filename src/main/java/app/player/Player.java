package app.player;

import android.content.Context;

/**
 * The recorder screen's player of recordings. exoPlayer is shared by the rows of the recorder
 * list; release() frees it when the screen is left (safe to call twice).
 */
public final class Player {

    public static r5.RadioPlayer exoPlayer;

    public final Context context;

    public Player(Context context) {
        this.context = context;
    }

    public static void release() {
        r5.RadioPlayer player = exoPlayer;
        exoPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
