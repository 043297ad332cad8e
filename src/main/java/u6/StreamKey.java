package u6;

/**
 * A key to one stream of a media item: the period, the group within it and the stream within the
 * group. d, e and f are the Bundle keys of the three indices.
 */
public final class StreamKey implements r5.BundleValue {

    public static final String d = "period_index";
    public static final String e = "group_index";
    public static final String f = "stream_index";

    public final int a;
    public final int b;
    public final int c;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.a = periodIndex;
        this.b = groupIndex;
        this.c = streamIndex;
    }
}
