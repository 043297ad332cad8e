// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): native ads "load" at once as placeholders.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads native ads. No network is asked: each requested ad is handed at once to the
 * {@link NativeAd.OnNativeAdLoadedListener} as a placeholder {@link NativeAd} marked "Ad", so the
 * code's ad rows run. isLoading() is true until the last ad of a batch has been handed over.
 */
public class AdLoader {

    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;
    private int pending;

    AdLoader(Builder builder) {
        context = builder.context;
        adUnitId = builder.adUnitId;
        listener = builder.listener;
    }

    /** True while ads of the current batch are still to be delivered. */
    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /** Delivers count placeholder ads one after the other. */
    public void loadAds(AdRequest request, int count) {
        pending = count;
        for (int i = 0; i < count; i++) {
            pending--;
            if (listener != null) {
                listener.onNativeAdLoaded(new NativeAd(adUnitId, i + 1));
            }
        }
    }

    /** Builds an {@link AdLoader} for one ad unit. */
    public static class Builder {

        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
