// Stand-in for AndroidX media's MediaControllerCompat.Callback.StubCompat (the binder side of a controller callback), under the binary name the app's files use.
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

/**
 * Told about a media session's changes: new metadata, a new queue. Nothing happens
 * unless overridden.
 */
public abstract class MediaControllerCompat$Callback$StubCompat {

    public void onMetadataChanged(MediaMetadataCompat metadata) {
    }

    public void onQueueChanged(List queue) {
    }
}
