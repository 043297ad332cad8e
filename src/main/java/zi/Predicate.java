package zi;

/**
 * Tells whether a value passes a condition.
 */
public interface Predicate {

    boolean test(Object value);
}
