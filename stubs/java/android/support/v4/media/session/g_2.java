// Stand-in for AndroidX media's MediaControllerCompat.MediaControllerImpl under the scrambled name g_2.
package android.support.v4.media.session;

import java.util.List;

/**
 * What a media controller reports: {@code b()} the playback state, {@code e()} the queue.
 */
public interface g_2 {

    PlaybackStateCompat b();

    List e();
}
