package o7;

/**
 * Size of the video being played; 0 x 0 for audio.
 */
public final class VideoSize {

    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
