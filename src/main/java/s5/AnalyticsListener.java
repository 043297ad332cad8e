package s5;

/**
 * A listener of the player's analytics events.
 */
public interface AnalyticsListener {
}
