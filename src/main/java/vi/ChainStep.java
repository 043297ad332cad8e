package vi;

/**
 * One step of a chain: turns the value of the previous step into the next one.
 */
public interface ChainStep {

    Object apply(Object value);
}
