package ec;

/**
 * Provides a value when asked.
 */
public interface c_2 {

    Object get();
}
