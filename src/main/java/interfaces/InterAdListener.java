package interfaces;

/**
 * Receives a click once the interstitial ad that may precede it has closed (or was not shown):
 * the position clicked and the kind of item or section it named.
 */
public interface InterAdListener {
    void onClick(int position, String type);
}
