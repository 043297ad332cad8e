/*
 * A controller callback that throws AssertionError from both its metadata and its queue
 * notifications, so neither event may reach it.
 */
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public final class h_2 extends MediaControllerCompat$Callback$StubCompat {
    public final void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        throw new AssertionError();
    }

    public final void onQueueChanged(List list) {
        throw new AssertionError();
    }
}
