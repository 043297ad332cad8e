package r5;

import android.net.Uri;

import java.util.List;

import media.DrmSettings;

/**
 * Where an item is loaded from: its address, MIME type, DRM settings, ads settings, stream keys,
 * cache key and subtitles.
 */
public final class x0_2 implements BundleValue {

    /** Bundle keys: i address, j MIME type, k DRM settings, l ads settings, m stream keys,
     * n cache key, o subtitles. */
    public static final String i = "uri";
    public static final String j = "mime_type";
    public static final String k = "drm_configuration";
    public static final String l = "ads_configuration";
    public static final String m = "stream_keys";
    public static final String n = "custom_cache_key";
    public static final String o = "subtitle_configurations";

    /** Rebuilds where an item is loaded from, from its Bundle. */
    public static final com.applovin.exoplayer2.a.h_2 p = new com.applovin.exoplayer2.a.h_2(11);

    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmConfiguration;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitleConfigurations;

    public x0_2(Uri uri, String mimeType, DrmSettings drmConfiguration, Object adsConfiguration, List streamKeys,
                String customCacheKey, List subtitleConfigurations) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}
