package r5;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import media.DrmSettings;

/**
 * DRM settings built from t0_2, which must name a scheme.
 */
public final class u0_2 extends DrmSettings implements BundleValue {

    /** Bundle keys: i scheme, j licence address, k headers, l multi-session, m play clear content,
     * n force default licence address, o forced track types, p key set id. */
    public static final String i = "scheme";
    public static final String j = "license_uri";
    public static final String k = "license_request_headers";
    public static final String l = "multi_session";
    public static final String m = "play_clear_content_without_key";
    public static final String n = "force_default_license_uri";
    public static final String o = "forced_session_track_types";
    public static final String p = "key_set_id";

    /** Rebuilds DRM settings from their Bundle. */
    public static final BundleValueCreator q = new com.applovin.exoplayer2.a.h_2(9);

    public u0_2(t0_2 builder) {
        super(builder.d, builder.e, headers(builder), builder.a, builder.c, builder.b, types(builder), builder.h);
        k2.a_2.e(!builder.b || builder.e != null);
    }

    private static Map<String, String> headers(t0_2 builder) {
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : builder.f.entrySet()) {
            headers.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return headers;
    }

    private static List<Integer> types(t0_2 builder) {
        List<Integer> types = new ArrayList<>();
        for (Object type : builder.g) {
            types.add((Integer) type);
        }
        return types;
    }
}
