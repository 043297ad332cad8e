package zk;

/**
 * Hears a backend request whose reply holds only a status: onStart before it is sent, then the
 * result ("1" parsed, "0" failed), the reply's "success" value and its message.
 */
public interface ServerResponseListener {
    void onStart();

    void onSaveResult(String result, String status, String message);
}
