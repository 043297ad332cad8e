package r5;

/**
 * A user's rating of an item. The Bundle of every rating keeps its type under a (0 heart,
 * 1 percentage, 2 stars, 3 thumb); b rebuilds a rating of any type.
 */
public abstract class f2_2 implements BundleValue {

    public static final String a = "rating_type";

    public static final BundleValueCreator b = new com.applovin.exoplayer2.a.h_2(21);
}
