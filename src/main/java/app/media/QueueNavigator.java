package app.media;

import android.support.v4.media.MediaDescriptionCompat;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/**
 * Describes the player's queue (AppConfig.radioList) to a media session, one description per
 * item; subclasses say how an item is described.
 */
public abstract class QueueNavigator {

    public final android.support.v4.media.session.l_2 session;

    public QueueNavigator(android.support.v4.media.session.l_2 session) {
        this.session = session;
    }

    public abstract MediaDescriptionCompat getMediaDescription(int index);

    /**
     * Descriptions of every item of the queue, in order.
     */
    public List<MediaDescriptionCompat> getQueue() {
        List<MediaDescriptionCompat> queue = new ArrayList<>();
        for (int i = 0; i < AppConfig.radioList.size(); i++) {
            queue.add(getMediaDescription(i));
        }
        return queue;
    }

    /**
     * Index of the item playing now.
     */
    public int getActiveQueueItemId() {
        return AppConfig.playPosition;
    }
}
