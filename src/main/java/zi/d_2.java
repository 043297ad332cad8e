package zi;

/**
 * Maps a value to another.
 */
public interface d_2 {

    Object apply(Object value);
}
