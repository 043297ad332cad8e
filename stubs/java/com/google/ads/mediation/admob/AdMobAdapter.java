// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK): only its class is used, as a key for extras.
package com.google.ads.mediation.admob;

/**
 * The AdMob network adapter; requests name its class to attach network extras.
 */
public final class AdMobAdapter {
}
