package result;

/**
 * Receives the result of a request started for a result, under the request code it was given.
 */
public class ResultHandler {
    public final int requestCode;
    public int lastResultCode;

    public ResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Keeps the result when it answers this handler's request; false otherwise. */
    public boolean handle(int requestCode, int resultCode) {
        if (requestCode != this.requestCode) {
            return false;
        }
        lastResultCode = resultCode;
        return true;
    }
}
