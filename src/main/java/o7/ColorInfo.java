package o7;

import android.os.Bundle;

/**
 * The colour information of a video format: colour space, range and transfer (-1 unknown) and
 * the HDR static info; k rebuilds one from its Bundle.
 */
public final class ColorInfo implements r5.BundleValue {

    public static final String SPACE = "color_space";
    public static final String RANGE = "color_range";
    public static final String TRANSFER = "color_transfer";
    public static final String HDR_INFO = "hdr_static_info";

    public static final r5.BundleValueCreator k = bundle -> new ColorInfo(bundle.getInt(SPACE, -1), bundle.getInt(RANGE, -1),
            bundle.getInt(TRANSFER, -1), bundle.getByteArray(HDR_INFO));

    public final int a;
    public final int b;
    public final int c;
    public final byte[] d;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.a = colorSpace;
        this.b = colorRange;
        this.c = colorTransfer;
        this.d = hdrStaticInfo;
    }
}
