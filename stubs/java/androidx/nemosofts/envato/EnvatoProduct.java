// Stand-in for androidx.nemosofts.envato.EnvatoProduct (the maker's library): the purchase-code check, which here always refuses.
package androidx.nemosofts.envato;

import android.content.Context;

import androidx.nemosofts.envato.interfaces.EnvatoListener;

/**
 * Purchase-code check. This stand-in cannot verify any purchase code, so {@link #execute()}
 * reports the start of the check and then always refuses it. No key, setting or date changes
 * that, and {@link EnvatoListener#onConnected()} is never called from here.
 */
public class EnvatoProduct {

    /** The message handed to {@link EnvatoListener#onUnauthorized(String)}. */
    public static final String UNAUTHORIZED_MESSAGE =
            "The purchase code could not be verified.";

    private final EnvatoListener listener;

    /** The context is not needed: nothing is looked up or stored. */
    public EnvatoProduct(Context context, EnvatoListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the check on the calling thread: {@code onStartPairing()}, then
     * {@code onUnauthorized(message)}.
     */
    public void execute() {
        listener.onStartPairing();
        listener.onUnauthorized(UNAUTHORIZED_MESSAGE);
    }
}
