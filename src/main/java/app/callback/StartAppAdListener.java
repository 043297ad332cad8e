package app.callback;

/**
 * Hears that an ad slot has nothing to show, so its view is hidden.
 */
public interface StartAppAdListener {
    void hideAdView();
}
