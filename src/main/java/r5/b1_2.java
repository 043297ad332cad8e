/*
 * Holds an immutable subtitle track copied from a SubtitleBuilder. The static strings name its
 * Bundle entries, and o is its BundleValueCreator.
 */
package r5;

import android.net.Uri;

/**
 * A subtitle track of an item, built from SubtitleBuilder. h to n are its Bundle keys; o rebuilds
 * one.
 */
public final class b1_2 implements BundleValue {

    public static final String h = "subtitle_uri";
    public static final String i = "subtitle_mime_type";
    public static final String j = "subtitle_language";
    public static final String k = "subtitle_selection_flags";
    public static final String l = "subtitle_role_flags";
    public static final String m = "subtitle_label";
    public static final String n = "subtitle_id";

    public static final BundleValueCreator o = new com.applovin.exoplayer2.a.h_2(14);

    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String label;
    public final String id;

    /**
     * The builder's letters map out of order: a becomes mimeType, b selectionFlags, c roleFlags, d
     * uri, e language, f label and g id. Nothing is checked, so unset builder values stay null or
     * 0.
     */
    public b1_2(SubtitleBuilder builder) {
        this.uri = builder.d;
        this.mimeType = builder.a;
        this.language = builder.e;
        this.selectionFlags = builder.b;
        this.roleFlags = builder.c;
        this.label = builder.f;
        this.id = builder.g;
    }
}
