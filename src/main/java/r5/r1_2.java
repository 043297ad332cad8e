package r5;

/**
 * A percentage rating from 0 to 100, or unrated (-1). d is its Bundle key.
 */
public final class r1_2 extends f2_2 {

    public static final String d = "percent";

    public static final BundleValueCreator e = new com.applovin.exoplayer2.a.h_2(16);

    public final float percent;

    public r1_2() {
        this.percent = -1.0f;
    }

    public r1_2(float percent) {
        k2.a_2.b(percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }
}
