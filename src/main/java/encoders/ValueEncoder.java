package encoders;

/**
 * An encoder registered for a value class.
 */
public interface ValueEncoder extends Encoder {
}
