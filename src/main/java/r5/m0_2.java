package r5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The format of a track, built from FormatBuilder; I has every value unset. Its fields follow the
 * builder's (FormatBuilder), with the bitrate h (the peak bitrate, else the average) added after g,
 * so builder field h is field i here, and so on to builder F, field G. J to o0 are its Bundle keys;
 * V is the prefix of the initialization data keys (V + '_' + index in base 36).
 */
public final class m0_2 implements BundleValue {

    public static final String J = "id";
    public static final String K = "label";
    public static final String L = "language";
    public static final String M = "selection_flags";
    public static final String N = "role_flags";
    public static final String O = "average_bitrate";
    public static final String P = "peak_bitrate";
    public static final String Q = "codecs";
    public static final String R = "metadata";
    public static final String S = "container_mime_type";
    public static final String T = "sample_mime_type";
    public static final String U = "max_input_size";
    public static final String V = "initialization_data";
    public static final String W = "drm_init_data";
    public static final String X = "subsample_offset_us";
    public static final String Y = "width";
    public static final String Z = "height";
    public static final String a0 = "frame_rate";
    public static final String b0 = "rotation_degrees";
    public static final String c0 = "pixel_width_height_ratio";
    public static final String d0 = "projection_data";
    public static final String e0 = "stereo_mode";
    public static final String f0 = "color_info";
    public static final String g0 = "channel_count";
    public static final String h0 = "sample_rate";
    public static final String i0 = "pcm_encoding";
    public static final String j0 = "encoder_delay";
    public static final String k0 = "encoder_padding";
    public static final String l0 = "accessibility_channel";
    public static final String m0 = "int_property_f";
    public static final String n0 = "int_property_d";
    public static final String o0 = "int_property_e";

    /**
     * Built from a fresh builder, so most int values are -1, d, e, t, B, C and G are 0, p is
     * Long.MAX_VALUE, u is 1.0f, n is empty and strings and objects are null.
     */
    public static final m0_2 I = new m0_2(new FormatBuilder());

    public final String a;
    public final String b;
    public final String c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final String i;
    public final l6.b_2 j;
    public final String k;
    public final String l;
    public final int m;
    public final List<byte[]> n;
    public final w5.DrmInitData o;
    public final long p;
    public final int q;
    public final int r;
    public final float s;
    public final int t;
    public final float u;
    public final byte[] v;
    public final int w;
    public final o7.ColorInfo x;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final int C;
    public final int D;
    public final int E;
    public final int F;
    public final int G;

    public m0_2(FormatBuilder builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        // The peak bitrate wins when it is set; otherwise the average is used, which may itself be
        // -1. Example: f=128000 and g=-1 give h=128000, while f=128000 and g=192000 give h=192000.
        this.h = builder.g != -1 ? builder.g : builder.f;
        this.i = builder.h;
        this.j = builder.i;
        this.k = builder.j;
        this.l = builder.k;
        this.m = builder.l;
        // The list is copied into an unmodifiable one, so later adds to builder.m do not reach
        // this format, and a null list becomes empty. The byte arrays inside are the same objects.
        this.n = builder.m == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(builder.m));
        this.o = builder.n;
        // p keeps the builder's Long.MAX_VALUE when no subsample offset was set.
        this.p = builder.o;
        this.q = builder.p;
        this.r = builder.q;
        this.s = builder.r;
        this.t = builder.s;
        this.u = builder.t;
        // The projection bytes are the builder's own array, not a copy, so writes to builder.u
        // after construction show here too.
        this.v = builder.u;
        this.w = builder.v;
        this.x = builder.w;
        this.y = builder.x;
        this.z = builder.y;
        this.A = builder.z;
        this.B = builder.A;
        this.C = builder.B;
        this.D = builder.C;
        this.E = builder.D;
        this.F = builder.E;
        this.G = builder.F;
    }
}
