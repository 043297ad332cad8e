// Stand-in for AndroidX media's MediaControllerCompat.MediaControllerImpl, under the binary name the app's files use.
package android.support.v4.media.session;

import java.util.List;

/**
 * What a media controller reports: the playback state and the queue.
 */
public interface MediaControllerCompat$MediaControllerImpl {

    PlaybackStateCompat getPlaybackState();

    List getQueue();
}
