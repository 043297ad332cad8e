package layout;

/**
 * Gives the port a connection is made on.
 */
public interface ScrollListener {
    int getPort();
}
