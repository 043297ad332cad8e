package r5;

/**
 * A star rating out of a maximum number of stars, or unrated (-1). e holds the maximum, f the
 * stars.
 */
public final class j2_2 extends f2_2 {

    public static final String e = "max_stars";
    public static final String f = "stars";

    public static final BundleValueCreator g = new com.applovin.exoplayer2.a.h_2(22);

    public final int maxStars;
    public final float stars;

    public j2_2(int maxStars) {
        k2.a_2.b(maxStars > 0);
        this.maxStars = maxStars;
        this.stars = -1.0f;
    }

    public j2_2(int maxStars, float stars) {
        k2.a_2.b(maxStars > 0);
        k2.a_2.b(stars >= 0.0f && stars <= maxStars);
        this.maxStars = maxStars;
        this.stars = stars;
    }
}
