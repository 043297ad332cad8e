package g6;

/**
 * A media source value handed on as it is by a mapping function.
 */
public interface r_2 {
}
