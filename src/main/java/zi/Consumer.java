package zi;

/**
 * Takes a value and acts on it.
 */
public interface Consumer {

    void accept(Object value);
}
