package media;

/**
 * The player as the now-playing notification and the media session see it: something that can
 * tell whether it is playing.
 */
public interface MediaSessionRef {

    boolean isPlaying();
}
