package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen ad between a click and the screen it opens. The ad networks are stand-ins here,
 * so showing reports the ad closed at once and the action behind it goes on. current is the ad
 * on screen, if any.
 */
public final class InterstitialAdManager {
    public static InterstitialAdManager current;

    public final String network;
    public final String unitId;
    private FullScreenContentCallback callback;
    private boolean released;

    public InterstitialAdManager(String network, String unitId) {
        this.network = network;
        this.unitId = unitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Shows the ad over the activity. A finishing activity, or an ad already released, cannot
     * show it: the callback then hears that showing failed.
     */
    public void show(Activity activity) {
        FullScreenContentCallback cb = callback;
        if (cb == null) {
            return;
        }
        if (released || activity == null || activity.isFinishing()) {
            cb.onAdFailedToShowFullScreenContent(new AdError(0, "Ad cannot be shown", network));
            return;
        }
        current = this;
        cb.onAdDismissedFullScreenContent();
    }

    /** Drops the callback; the ad cannot be shown again. */
    public void release() {
        released = true;
        callback = null;
    }
}
