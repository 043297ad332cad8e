package r5;

/**
 * Live-stream settings: target, minimum and maximum offset from the live edge in milliseconds and
 * minimum and maximum playback speed. -9223372036854775807 and -Float.MAX_VALUE mean unset; f has
 * everything unset.
 */
public final class w0_2 implements BundleValue {

    /** Bundle keys of a to e. */
    public static final String g = "target_offset_ms";
    public static final String h = "min_offset_ms";
    public static final String i = "max_offset_ms";
    public static final String j = "min_playback_speed";
    public static final String k = "max_playback_speed";

    /** Rebuilds live settings from their Bundle. */
    public static final BundleValueCreator l = new com.applovin.exoplayer2.a.h_2(10);

    public static final long UNSET = -9223372036854775807L;
    public static final w0_2 f = new w0_2(UNSET, UNSET, UNSET, -Float.MAX_VALUE, -Float.MAX_VALUE);

    public final long a;
    public final long b;
    public final long c;
    public final float d;
    public final float e;

    public w0_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.a = targetOffsetMs;
        this.b = minOffsetMs;
        this.c = maxOffsetMs;
        this.d = minPlaybackSpeed;
        this.e = maxPlaybackSpeed;
    }
}
