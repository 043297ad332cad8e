package v6;

/**
 * A progressive media source: one item read from start to end, with the data source, the
 * extractors, the DRM settings, the retry policy and how many bytes are loaded between checks.
 */
public final class ProgressiveMediaSource {

    public final r5.MediaItem mediaItem;
    public final m7.DataSourceFactory dataSourceFactory;
    public final e0.f_2 extractorFactory;
    public final media.DrmSettings drmSettings;
    public final m7.LoadRetryPolicy loadErrorPolicy;
    public final int continueLoadingCheckIntervalBytes;

    public ProgressiveMediaSource(r5.MediaItem mediaItem, m7.DataSourceFactory dataSourceFactory, e0.f_2 extractorFactory, media.DrmSettings drmSettings,
                m7.LoadRetryPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmSettings = drmSettings;
        this.loadErrorPolicy = loadErrorPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    /** The address this source reads. */
    public String getUrl() {
        return mediaItem.getUrl();
    }
}
