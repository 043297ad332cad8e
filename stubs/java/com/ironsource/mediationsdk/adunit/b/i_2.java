// Stand-in for com.ironsource.mediationsdk.adunit.b.i_2 (ironSource SDK, obfuscated name): an event reporter bound to one d_2.
package com.ironsource.mediationsdk.adunit.b;

/**
 * Reports one group of ad-unit events through the d_2 it is made with.
 */
public final class i_2 {

    public final d_2 a;

    public i_2(d_2 events) {
        this.a = events;
    }
}
