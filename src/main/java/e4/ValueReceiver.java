package e4;

/**
 * Receives each value a source emits.
 */
public interface b_2 {

    void accept(Object value);
}
