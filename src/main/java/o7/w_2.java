package o7;

/**
 * Size of the video being played; 0 x 0 for audio.
 */
public final class w_2 {

    public static final w_2 UNKNOWN = new w_2(0, 0);

    public final int width;
    public final int height;

    public w_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
