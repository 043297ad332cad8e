package tasks;

/**
 * Hears a request that reports a result: onStart before it is sent, then the result, its status,
 * its message and a count.
 */
public interface ResultListener {
    void onStart();

    void reportResult(String path, String error, String errorCode, int x);
}
