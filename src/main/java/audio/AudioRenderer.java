package audio;

/**
 * Renders decoded audio; sink errors are reported through its event dispatcher, whose handler
 * delivers them on the listener's thread.
 */
public class AudioRenderer {
    public final com.facebook.internal.b0_2 eventDispatcher;

    public AudioRenderer(com.facebook.internal.b0_2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
