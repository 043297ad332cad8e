package r5;

/**
 * One track group of the current tracks: the group (v6.TrackGroup), whether the player may switch
 * between its tracks, how well each track is supported and which are selected. f to i are its
 * Bundle keys.
 */
public final class p2_2 implements BundleValue {

    public static final String f = "track_group";
    public static final String g = "track_support";
    public static final String h = "track_selected";
    public static final String i = "adaptive_supported";

    public final v6.TrackGroup group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public p2_2(v6.TrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.group = group;
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }
}
