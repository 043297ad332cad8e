package zi;

/**
 * Takes a value and acts on it.
 */
public interface c_2 {

    void accept(Object value);
}
