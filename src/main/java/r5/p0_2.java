package r5;

import android.net.Uri;

/**
 * The ads settings of an item: the ad tag address, taken from the holder it is built with. c is
 * its Bundle key; d rebuilds one.
 */
public final class p0_2 implements BundleValue {

    public static final String c = "ad_tag_uri";

    public static final BundleValueCreator d = new com.applovin.exoplayer2.a.h_2(7);

    public final Uri a;

    public p0_2(com.facebook.internal.b0_2 holder) {
        this.a = holder.a;
    }
}
