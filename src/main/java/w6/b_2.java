package w6;

import android.os.Bundle;

/**
 * The ad breaks of a media item: the time of each break in microseconds; f has none. l rebuilds
 * one from its Bundle.
 */
public final class b_2 implements r5.BundleValue {

    public static final String TIMES = "ad_group_times";

    public static final b_2 f = new b_2(new long[0]);

    public static final r5.BundleValueCreator l = bundle -> {
        long[] times = bundle.getLongArray(TIMES);
        return times == null ? f : new b_2(times);
    };

    public final long[] a;

    public b_2(long[] adGroupTimesUs) {
        this.a = adGroupTimesUs.clone();
    }
}
