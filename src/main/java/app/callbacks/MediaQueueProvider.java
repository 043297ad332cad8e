package app.callbacks;

import android.support.v4.media.MediaDescriptionCompat;

import config.AppConfig;
import model.RadioItem;
import app.media.QueueNavigator;
import app.text.StringUtils;

/**
 * Provides MediaDescription items for the global radio queue.
 */
public final class MediaQueueProvider extends QueueNavigator {

    public MediaQueueProvider(android.support.v4.media.session.l_2 session) {
        super(session);
    }

    /**
     * Returns a MediaDescriptionCompat representing the item
     * at the requested queue index.
     *
     * @param index playlist index inside AppConfig.radioList
     */
    @Override
    public final MediaDescriptionCompat getMediaDescription(int index) {

        // index must lie within AppConfig.radioList or get throws IndexOutOfBoundsException, and
        // every entry must be a RadioItem.
        String title     = ((RadioItem) AppConfig.radioList.get(index)).name;
        String retString = StringUtils.concat("MediaDescription description for ", index);
        String subtitle  = ((RadioItem) AppConfig.radioList.get(index)).categoryName;

        // Items carry no media id; only title, subtitle and the generated description are set.
        return new MediaDescriptionCompat.Builder()
                .setMediaId(null)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(retString)
                .build();
    }
}
