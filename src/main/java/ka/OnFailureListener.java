package ka;

/**
 * Told the failure of a task that failed.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
