package events;

/**
 * Hears that an impression timer has run out.
 */
public interface EventListener {
    void onImpressionFinished();
}
