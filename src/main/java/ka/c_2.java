package ka;

/**
 * Told the result of a task that succeeded.
 */
public interface c_2 {

    void onSuccess(Object result);
}
