package r5;

/**
 * A period of the timeline: its id and uid, the window it belongs to, its duration and its
 * offset in that window (microseconds, -9223372036854775807 unknown), its ad breaks (w6.b_2) and
 * whether it is a placeholder. Set with j(...). h to l are its Bundle keys.
 */
public final class m2_2 implements BundleValue {

    public static final String h = "window_index";
    public static final String i = "duration_us";
    public static final String j = "position_in_window_us";
    public static final String k = "is_placeholder";
    public static final String l = "ad_playback_state";

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs = -9223372036854775807L;
    public long positionInWindowUs;
    public w6.b_2 adPlaybackState = w6.b_2.f;
    public boolean isPlaceholder;

    /** Sets every value of the period and returns it. */
    public m2_2 j(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                  w6.b_2 adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
