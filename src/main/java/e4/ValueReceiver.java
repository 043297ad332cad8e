package e4;

/**
 * Receives each value a source emits.
 */
public interface ValueReceiver {

    void accept(Object value);
}
