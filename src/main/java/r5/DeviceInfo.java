package r5;

/**
 * The device the player plays on: 0 local, 1 remote, with its volume range.
 */
public final class DeviceInfo {

    public static final DeviceInfo LOCAL = new DeviceInfo(0, 0, 0);

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
