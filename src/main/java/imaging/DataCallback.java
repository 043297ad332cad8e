package imaging;

/**
 * Creates a new instance of the type it was made for.
 */
public interface DataCallback {
    Object newInstance();
}
