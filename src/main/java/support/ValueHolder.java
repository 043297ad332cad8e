package support;

/**
 * Holds one value that is replaced as it changes.
 */
public class ValueHolder {
    public Object value;
}
