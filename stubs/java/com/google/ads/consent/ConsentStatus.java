// Stand-in for com.google.ads.consent.ConsentStatus (Google consent SDK).
package com.google.ads.consent;

/**
 * The user's consent to ad personalisation.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
