package r5;

/**
 * The part of an item to play, built from q0_2; f is the whole item.
 */
public class r0_2 implements BundleValue {

    /** Bundle keys of a to e. */
    public static final String g = "start_position_ms";
    public static final String h = "end_position_ms";
    public static final String i = "relative_to_live_window";
    public static final String j = "relative_to_default_position";
    public static final String k = "starts_at_key_frame";

    /** Rebuilds the part to play (an s0_2) from its Bundle. */
    public static final BundleValueCreator l = new com.applovin.exoplayer2.a.h_2(8);

    public static final r0_2 f = new r0_2(new q0_2());

    public final long a;
    public final long b;
    public final boolean c;
    public final boolean d;
    public final boolean e;

    public r0_2(q0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
    }

    /** Whether the item is played from its start to its end. */
    public boolean isWhole() {
        return a == 0 && b == Long.MIN_VALUE;
    }
}
