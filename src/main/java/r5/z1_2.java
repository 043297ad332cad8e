package r5;

/**
 * A position in the play list: the item index and the position inside it in milliseconds.
 */
public final class z1_2 {

    public final int mediaItemIndex;
    public final long positionMs;

    public z1_2(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
