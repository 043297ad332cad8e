package media;

/**
 * One item for the player: an id, where to load it from (properties: the address and its DRM
 * settings), live-stream settings, display metadata, the part to play and request metadata.
 * The player code builds it as r5.MediaItem.
 */
public class MediaEntry {

    public final String mediaId;
    public final r5.x0_2 properties;
    public final r5.w0_2 liveConfiguration;
    public final r5.e1_2 metadata;
    public final r5.s0_2 clipping;
    public final r5.y0_2 requestMetadata;

    public MediaEntry(String mediaId, r5.s0_2 clipping, r5.x0_2 properties, r5.w0_2 liveConfiguration,
                      r5.e1_2 metadata, r5.y0_2 requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.properties = properties;
        this.liveConfiguration = liveConfiguration;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }

    /**
     * The address to play, or null for an item without one.
     */
    public String getUrl() {
        return properties == null ? null : properties.uri.toString();
    }
}
