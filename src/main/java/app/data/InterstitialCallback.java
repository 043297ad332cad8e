/*
 * Handles an interstitial ad that ends, whether it was dismissed or failed to show. It clears the
 * shared InterstitialAdManager.current slot, releases the ad, and reports the stored index and
 * unit id to the owner's callback. Only then does it pass the event to the base class.
 */
package app.data;

import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdHelper owner;
    public final InterstitialAdManager ad;
    public final int index;
    public final String unitId;

    public InterstitialCallback(AdHelper owner, InterstitialAdManager ad, int index, String unitId) {
        this.owner = owner;
        this.ad = ad;
        this.index = index;
        this.unitId = unitId;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdManager.current = null;
        ad.release();
        owner.callback.onClick(index, unitId);
        super.onAdDismissedFullScreenContent();
    }

    /**
     * A failed show runs the same steps as a dismissal, so the owner's callback runs whether or
     * not the ad appeared.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdManager.current = null;
        ad.release();
        owner.callback.onClick(index, unitId);
        super.onAdFailedToShowFullScreenContent(adError);
    }
}
