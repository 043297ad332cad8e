// Stand-in for com.ironsource.mediationsdk.events.e_2 (ironSource SDK, obfuscated name): the shared manager of interstitial, banner and native ad events.
package com.ironsource.mediationsdk.events;

/**
 * The event manager for interstitial, banner and native ad events; d() gives the one instance.
 */
public final class e_2 extends b_2 {

    private static e_2 instance;

    private e_2() {
    }

    public static synchronized e_2 d() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }
}
