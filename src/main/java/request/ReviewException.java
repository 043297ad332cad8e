package request;

/**
 * A failed in-app review request, with the Play error code (-1: the Play Store is missing) and
 * the step that failed.
 */
public class ReviewException extends Exception {
    public final int errorCode;
    public final int step;

    public ReviewException(int errorCode, int step) {
        super("Review error " + errorCode + " at step " + step);
        this.errorCode = errorCode;
        this.step = step;
    }
}
