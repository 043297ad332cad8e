// Stand-in for AndroidX media's MediaControllerCompat.Callback under the scrambled name f_2.
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

/**
 * Told about a media session's changes: {@code C(metadata)} new metadata, {@code D(queue)} a new
 * queue, {@link #onPlaybackStateChanged} a new state. Nothing happens unless overridden.
 */
public abstract class f_2 {

    /** onMetadataChanged under its scrambled name. */
    public void C(MediaMetadataCompat metadata) {
    }

    /** onQueueChanged under its scrambled name. */
    public void D(List queue) {
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
    }
}
