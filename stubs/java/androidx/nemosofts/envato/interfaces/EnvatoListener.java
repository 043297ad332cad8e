// Stand-in for androidx.nemosofts.envato.interfaces.EnvatoListener (the maker's library): the purchase-code check's callbacks.
package androidx.nemosofts.envato.interfaces;

/**
 * Receives the outcome of a purchase-code check run by {@code EnvatoProduct}.
 */
public interface EnvatoListener {

    /** The check has started. */
    void onStartPairing();

    /** The purchase code was accepted. */
    void onConnected();

    /** The check asks the user to wait and try again. */
    void onReconnect();

    /** The purchase code was refused; {@code message} says why. */
    void onUnauthorized(String message);

    /** The check could not be carried out. */
    void onError();
}
