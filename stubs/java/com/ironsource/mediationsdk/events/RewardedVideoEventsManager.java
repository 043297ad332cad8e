// Stand-in for an ironSource SDK class (its name there is obfuscated): the shared manager of rewarded video and offerwall events.
package com.ironsource.mediationsdk.events;

/**
 * The event manager for rewarded video and offerwall events; d() gives the one instance.
 */
public final class RewardedVideoEventsManager extends BaseEventsManager {

    private static RewardedVideoEventsManager instance;

    private RewardedVideoEventsManager() {
    }

    public static synchronized RewardedVideoEventsManager d() {
        if (instance == null) {
            instance = new RewardedVideoEventsManager();
        }
        return instance;
    }
}
