package v6;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import r5.m0_2;

/**
 * A group of tracks (formats) of the same content; a is their number. h rebuilds one from its
 * Bundle, whose list of format Bundles is under FORMATS.
 */
public final class TrackGroup implements r5.BundleValue {

    public static final String FORMATS = "formats";

    public static final s5.BundleCreator h = bundle -> {
        List<Bundle> saved = bundle.getParcelableArrayList(FORMATS);
        List<m0_2> formats = new ArrayList<>();
        if (saved != null) {
            r5.BundleValueCreator creator = new com.applovin.exoplayer2.a.h_2(4);
            for (Bundle format : saved) {
                formats.add((m0_2) creator.fromBundle(format));
            }
        }
        return new TrackGroup(formats.toArray(new m0_2[0]));
    };

    public final int a;
    public final m0_2[] formats;

    public TrackGroup(m0_2... formats) {
        this.formats = formats.clone();
        this.a = formats.length;
    }
}
