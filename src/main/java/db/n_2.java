package db;

/**
 * A failure reported by a Firebase service call.
 */
public class n_2 extends Exception {

    public n_2(String message) {
        super(message);
    }
}
