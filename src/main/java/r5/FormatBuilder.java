package r5;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a track format (m0_2). a id, b label, c language, d selection flags, e role flags,
 * f average bitrate, g peak bitrate, h codecs, i metadata, j container MIME type, k sample MIME
 * type, l maximum input size, m initialization data, n DRM init data, o subsample offset in
 * microseconds, p width, q height, r frame rate, s rotation in degrees, t pixel aspect ratio,
 * u projection data, v stereo mode, w colour information, x channel count, y sample rate, z PCM
 * encoding, A encoder delay, B encoder padding, C accessibility channel, D to F further int
 * properties. -1 means unset.
 */
public final class FormatBuilder {

    public String a;
    public String b;
    public String c;
    public int d;
    public int e;
    public int f = -1;
    public int g = -1;
    public String h;
    public l6.b_2 i;
    public String j;
    public String k;
    public int l = -1;
    public List<byte[]> m = new ArrayList<>();
    public w5.DrmInitData n;
    public long o = Long.MAX_VALUE;
    public int p = -1;
    public int q = -1;
    public float r = -1.0f;
    public int s;
    public float t = 1.0f;
    public byte[] u;
    public int v = -1;
    public o7.ColorInfo w;
    public int x = -1;
    public int y = -1;
    public int z = -1;
    public int A;
    public int B;
    public int C = -1;
    public int D = -1;
    public int E = -1;
    public int F;
}
