// Stand-in for com.startapp.sdk.ads.nativead.NativeAdDetails (Start.io SDK): one placeholder native ad marked "Ad".
package com.startapp.sdk.ads.nativead;

/**
 * The assets of one loaded native ad. The stand-in's ads have the title "Ad" and no image.
 */
public class NativeAdDetails {

    private final int number;

    NativeAdDetails(int number) {
        this.number = number;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad " + number;
    }

    /** No image: the stand-in loads nothing from the network. */
    public String getImageUrl() {
        return null;
    }

    public boolean isApp() {
        return false;
    }
}
