package r5;

import android.net.Uri;

import java.util.UUID;

import na.o0_2;
import na.p1_2;
import na.s0_2;
import na.u1_2;

/**
 * Builder of DRM settings (u0_2): a multi-session, b force default licence address,
 * c play clear content without key, d scheme, e licence address, f request headers,
 * g forced track types, h key set id.
 */
public final class t0_2 {

    public boolean a;
    public boolean b;
    public boolean c;
    public UUID d;
    public Uri e;
    public s0_2 f = u1_2.g;
    public o0_2 g = p1_2.e;
    public byte[] h;
}
