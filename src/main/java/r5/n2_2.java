package r5;

/**
 * A window of the timeline: the item it plays, its times, whether it can be seeked and changes,
 * its live settings, its default position and duration (microseconds), the periods it spans and
 * whether it is a placeholder (l). Set with b(...). s is the uid of a window rebuilt from a
 * Bundle; u to G are its Bundle keys.
 */
public final class n2_2 implements BundleValue {

    public static final Object s = new Object();

    public static final String u = "media_item";
    public static final String v = "presentation_start_time_ms";
    public static final String w = "window_start_time_ms";
    public static final String x = "elapsed_realtime_epoch_offset_ms";
    public static final String y = "is_seekable";
    public static final String z = "is_dynamic";
    public static final String A = "live_configuration";
    public static final String B = "is_placeholder";
    public static final String C = "default_position_us";
    public static final String D = "duration_us";
    public static final String E = "first_period_index";
    public static final String F = "last_period_index";
    public static final String G = "position_in_first_period_us";

    public Object uid = s;
    public MediaItem mediaItem = MediaItem.EMPTY;
    public Object manifest;
    public long presentationStartTimeMs = -9223372036854775807L;
    public long windowStartTimeMs = -9223372036854775807L;
    public long elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
    public boolean isSeekable;
    public boolean isDynamic;
    public w0_2 liveConfiguration;
    public boolean l;
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /** Sets every value of the window but the placeholder flag, which it clears, and returns it. */
    public n2_2 b(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
                  long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, w0_2 liveConfiguration,
                  long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                  long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem != null ? mediaItem : MediaItem.EMPTY;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.l = false;
        return this;
    }
}
