package ka;

/**
 * Told the failure of a task that failed.
 */
public interface b_2 {

    void onFailure(Exception e);
}
