package b4;

/**
 * Gives each media item the DRM settings its session uses. kind is kept for the callers that
 * build it with one (4: the default provider).
 */
public final class DrmSettingsProvider {

    public final int kind;

    /** The last key data handed over for the sessions (e), or null. */
    public e5.DrmKeyData keyData;

    public DrmSettingsProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The item's DRM settings, or null when it plays in the clear (radio streams, recordings).
     */
    public media.DrmSettings d(r5.MediaItem item) {
        if (item.properties == null) {
            return null;
        }
        return item.properties.drmConfiguration;
    }

    /** Keeps the key data handed over, for the sessions opened later. */
    public void e(e5.DrmKeyData data) {
        this.keyData = data;
    }
}
