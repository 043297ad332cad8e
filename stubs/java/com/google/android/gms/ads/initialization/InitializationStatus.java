// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK).
package com.google.android.gms.ads.initialization;

/**
 * The outcome of ad SDK initialization; the stand-in carries nothing.
 */
public interface InitializationStatus {
}
