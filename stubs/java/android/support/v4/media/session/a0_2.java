// Stand-in for an AndroidX media helper (MediaSession.QueueItem reads) under the scrambled name a0_2.
package android.support.v4.media.session;

import android.media.MediaDescription;
import android.media.session.MediaSession;

/**
 * Reads a framework queue item: {@code b} its description, {@code c} its queue id.
 */
public final class a0_2 {

    private a0_2() {
    }

    public static MediaDescription b(MediaSession.QueueItem item) {
        return item.getDescription();
    }

    public static long c(MediaSession.QueueItem item) {
        return item.getQueueId();
    }
}
