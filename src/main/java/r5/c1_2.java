package r5;

import media.MediaEntry;

/**
 * A media item under the name the player code uses; g is the empty item; n rebuilds one from
 * its Bundle (keys h to m).
 */
public final class c1_2 extends MediaEntry implements BundleValue {

    /** Bundle keys: h id, i live settings, j metadata, k part to play, l request metadata, m source. */
    public static final String h = "media_id";
    public static final String i = "live_configuration";
    public static final String j = "media_metadata";
    public static final String k = "clipping_properties";
    public static final String l = "request_metadata";
    public static final String m = "local_configuration";

    /** Rebuilds an item from its Bundle. */
    public static final BundleValueCreator n = new com.applovin.exoplayer2.a.h_2(6);

    public static final c1_2 g = new c1_2("", s0_2.m, null, w0_2.f, e1_2.I, y0_2.c);

    public c1_2(String mediaId, s0_2 clipping, x0_2 localConfiguration, w0_2 liveConfiguration,
                e1_2 metadata, y0_2 requestMetadata) {
        super(mediaId, clipping, localConfiguration, liveConfiguration, metadata, requestMetadata);
    }
}
