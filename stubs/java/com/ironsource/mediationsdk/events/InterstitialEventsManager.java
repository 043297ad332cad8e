// Stand-in for an ironSource SDK class (its name there is obfuscated): the shared manager of interstitial, banner and native ad events.
package com.ironsource.mediationsdk.events;

/**
 * The event manager for interstitial, banner and native ad events; d() gives the one instance.
 */
public final class InterstitialEventsManager extends BaseEventsManager {

    private static InterstitialEventsManager instance;

    private InterstitialEventsManager() {
    }

    public static synchronized InterstitialEventsManager d() {
        if (instance == null) {
            instance = new InterstitialEventsManager();
        }
        return instance;
    }
}
