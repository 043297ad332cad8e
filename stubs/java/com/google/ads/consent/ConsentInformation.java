// Stand-in for com.google.ads.consent.ConsentInformation (Google consent SDK): no consent is ever given.
package com.google.ads.consent;

import android.content.Context;

/**
 * Consent state of the app's user. No consent form runs here, so the status stays
 * {@link ConsentStatus#UNKNOWN} and the code asks for non-personalised ads.
 */
public class ConsentInformation {

    private static ConsentInformation instance;

    private ConsentStatus status = ConsentStatus.UNKNOWN;

    private ConsentInformation() {
    }

    /** The shared instance. */
    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** The current consent status. */
    public synchronized ConsentStatus getConsentStatus() {
        return status;
    }
}
