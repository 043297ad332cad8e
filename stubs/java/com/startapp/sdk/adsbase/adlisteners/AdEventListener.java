// Stand-in for com.startapp.sdk.adsbase.adlisteners.AdEventListener (Start.io SDK).
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/**
 * Told whether an ad load succeeded.
 */
public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
