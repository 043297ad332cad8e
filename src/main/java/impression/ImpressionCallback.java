package impression;

/**
 * Told when a message has been shown long enough to count as an impression.
 */
public interface ImpressionCallback {
    void onImpression();
}
