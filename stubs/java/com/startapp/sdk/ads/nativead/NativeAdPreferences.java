// Stand-in for com.startapp.sdk.ads.nativead.NativeAdPreferences (Start.io SDK): the options of a native ad load.
package com.startapp.sdk.ads.nativead;

/**
 * How many native ads to load and how their images are fetched.
 */
public class NativeAdPreferences {

    private int adsNumber = 1;
    private boolean autoBitmapDownload;
    private int primaryImageSize;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public int getAdsNumber() {
        return adsNumber;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        this.primaryImageSize = primaryImageSize;
        return this;
    }
}
