package r5;

/**
 * A heart rating: unrated, or a heart given or not. e says whether it is rated, f holds the heart.
 */
public final class n0_2 extends f2_2 {

    public static final String e = "heart_rated";
    public static final String f = "heart";

    public static final BundleValueCreator g = new com.applovin.exoplayer2.a.h_2(5);

    public final boolean rated;
    public final boolean heart;

    public n0_2() {
        this.rated = false;
        this.heart = false;
    }

    public n0_2(boolean heart) {
        this.rated = true;
        this.heart = heart;
    }
}
