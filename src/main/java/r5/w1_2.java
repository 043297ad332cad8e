package r5;

/**
 * The player's current error, if any, as reported when it changes; error is null once cleared.
 */
public final class w1_2 {

    public final q_2 error;

    public w1_2(q_2 error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
