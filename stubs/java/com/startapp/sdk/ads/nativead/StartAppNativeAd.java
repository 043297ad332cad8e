// Stand-in for com.startapp.sdk.ads.nativead.StartAppNativeAd (Start.io SDK): loads placeholder ads at once.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/**
 * A Start.io native ad request. loadAd makes the asked number of placeholder ads and calls
 * onReceiveAd at once, so the code's ad rows run.
 */
public class StartAppNativeAd extends Ad {

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        super(context);
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds.clear();
        for (int i = 0; i < Math.max(1, preferences.getAdsNumber()); i++) {
            nativeAds.add(new NativeAdDetails(i + 1));
        }
        if (listener != null) {
            listener.onReceiveAd(this);
        }
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
