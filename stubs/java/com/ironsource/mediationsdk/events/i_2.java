// Stand-in for com.ironsource.mediationsdk.events.i_2 (ironSource SDK, obfuscated name): the shared manager of rewarded video and offerwall events.
package com.ironsource.mediationsdk.events;

/**
 * The event manager for rewarded video and offerwall events; d() gives the one instance.
 */
public final class i_2 extends b_2 {

    private static i_2 instance;

    private i_2() {
    }

    public static synchronized i_2 d() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }
}
