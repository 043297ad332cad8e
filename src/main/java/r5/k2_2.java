package r5;

/**
 * A thumb rating: unrated, or thumb up or down. e says whether it is rated, f holds thumb up.
 */
public final class k2_2 extends f2_2 {

    public static final String e = "thumb_rated";
    public static final String f = "thumb_up";

    public static final BundleValueCreator g = new com.applovin.exoplayer2.a.h_2(23);

    public final boolean rated;
    public final boolean thumbUp;

    public k2_2() {
        this.rated = false;
        this.thumbUp = false;
    }

    public k2_2(boolean thumbUp) {
        this.rated = true;
        this.thumbUp = thumbUp;
    }
}
