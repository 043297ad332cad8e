package r5;

import media.MediaEntry;

/**
 * A media item under the name the player code uses; EMPTY is the empty item; CREATOR rebuilds one
 * from its Bundle (the KEY_ entries).
 */
public final class MediaItem extends MediaEntry implements BundleValue {

    /** Bundle keys: id, live settings, metadata, part to play, request metadata, source. */
    public static final String KEY_MEDIA_ID = "media_id";
    public static final String KEY_LIVE_CONFIGURATION = "live_configuration";
    public static final String KEY_MEDIA_METADATA = "media_metadata";
    public static final String KEY_CLIPPING_PROPERTIES = "clipping_properties";
    public static final String KEY_REQUEST_METADATA = "request_metadata";
    public static final String KEY_LOCAL_CONFIGURATION = "local_configuration";

    /** Rebuilds an item from its Bundle. */
    public static final BundleValueCreator CREATOR = new com.applovin.exoplayer2.a.h_2(6);

    public static final MediaItem EMPTY = new MediaItem("", s0_2.m, null, w0_2.f, e1_2.I, y0_2.c);

    public MediaItem(String mediaId, s0_2 clipping, x0_2 localConfiguration, w0_2 liveConfiguration,
                     e1_2 metadata, y0_2 requestMetadata) {
        super(mediaId, clipping, localConfiguration, liveConfiguration, metadata, requestMetadata);
    }
}
