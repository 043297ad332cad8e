package zi;

/**
 * Tells whether a value passes a condition.
 */
public interface b_2 {

    boolean test(Object value);
}
