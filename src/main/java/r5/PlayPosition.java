package r5;

/**
 * A position in the play list: the item index and the position inside it in milliseconds.
 */
public final class PlayPosition {

    public final int mediaItemIndex;
    public final long positionMs;

    public PlayPosition(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
