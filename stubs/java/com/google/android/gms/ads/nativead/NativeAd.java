// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): a placeholder ad marked "Ad".
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * A loaded native ad. The stand-in's ads are placeholders: the headline is "Ad" and every other
 * asset is absent, so the code hides those views.
 */
public class NativeAd {

    private final String adUnitId;
    private final int number;

    public NativeAd(String adUnitId, int number) {
        this.adUnitId = adUnitId;
        this.number = number;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    @Override
    public String toString() {
        return "NativeAd(" + adUnitId + " #" + number + ")";
    }

    /** An image asset of an ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Receives each native ad an {@code AdLoader} loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
