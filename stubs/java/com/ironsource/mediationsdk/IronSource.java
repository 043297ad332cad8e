// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource SDK): banners "load" at once as placeholders.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Entry point of the ad SDK. init only records the app key; createBanner makes a placeholder
 * banner and loadBanner reports it loaded at once, so the code's banner rows run.
 */
public final class IronSource {

    /** The ad formats the SDK serves. */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER,
        NATIVE_AD
    }

    private static String appKey;

    private IronSource() {
    }

    public static void init(Context context, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Reports the banner loaded to its listener, or failed when init was never called. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.getBannerListener() == null) {
            return;
        }
        if (appKey == null) {
            banner.getBannerListener().onBannerAdLoadFailed(
                    new com.ironsource.mediationsdk.logger.IronSourceError(508, "init() had not been called"));
        } else {
            banner.getBannerListener().onBannerAdLoaded();
        }
    }
}
