package zk;

/**
 * Hears a rating request: onStart before it is sent, then the result, the reply's "success"
 * value, its message and the rating the reply gives.
 */
public interface PlaybackListener {
    void onStart();

    void reportResult(String result, String status, String message, int rating);
}
