package r5;

/**
 * The device the player plays on: 0 local, 1 remote, with its volume range.
 */
public final class p_2 {

    public static final p_2 LOCAL = new p_2(0, 0, 0);

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public p_2(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
