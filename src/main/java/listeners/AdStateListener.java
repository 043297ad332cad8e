package listeners;

/**
 * Hears that an ad could not be shown, so its view is hidden.
 */
public interface AdStateListener {
    void hideAdView();
}
