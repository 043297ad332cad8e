package media;

/**
 * A player that plays a list of items and knows which of them is current.
 */
public interface PlaybackEngine extends MediaSessionRef {

    int getCurrentIndex();
}
