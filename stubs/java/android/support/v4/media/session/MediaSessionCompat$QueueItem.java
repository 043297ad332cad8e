// Stand-in for android.support.v4.media.session.MediaSessionCompat.QueueItem (AndroidX media), under the binary name the app's files use.
package android.support.v4.media.session;

import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * An item of a media session's queue: its description and queue id, and the framework item it
 * was made from.
 */
public final class MediaSessionCompat$QueueItem {

    private final Object frameworkItem;
    private final MediaDescriptionCompat description;
    private final long queueId;

    public MediaSessionCompat$QueueItem(Object frameworkItem, MediaDescriptionCompat description, long queueId) {
        if (description == null) {
            throw new IllegalArgumentException("Description cannot be null");
        }
        this.frameworkItem = frameworkItem;
        this.description = description;
        this.queueId = queueId;
    }

    public MediaDescriptionCompat getDescription() {
        return description;
    }

    public long getQueueId() {
        return queueId;
    }

    /** Reads of a framework queue item. */
    static final class Api21Impl {

        private Api21Impl() {
        }

        static MediaDescription getDescription(MediaSession.QueueItem item) {
            return item.getDescription();
        }

        static long getQueueId(MediaSession.QueueItem item) {
            return item.getQueueId();
        }
    }
}
