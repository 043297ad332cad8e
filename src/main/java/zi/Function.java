package zi;

/**
 * Maps a value to another.
 */
public interface Function {

    Object apply(Object value);
}
