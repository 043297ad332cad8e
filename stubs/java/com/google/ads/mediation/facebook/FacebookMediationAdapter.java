// Stand-in for com.google.ads.mediation.facebook.FacebookMediationAdapter (Google Mobile Ads mediation): only its class is used, as a key for extras.
package com.google.ads.mediation.facebook;

/**
 * The Facebook mediation adapter; requests name its class to attach network extras.
 */
public final class FacebookMediationAdapter {
}
