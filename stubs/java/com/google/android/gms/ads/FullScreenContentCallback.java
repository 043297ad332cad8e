// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK).
package com.google.android.gms.ads;

/**
 * Callbacks of a full-screen ad; each does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
