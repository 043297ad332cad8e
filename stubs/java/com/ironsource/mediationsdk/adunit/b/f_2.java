// Stand-in for com.ironsource.mediationsdk.adunit.b.f_2 (ironSource SDK, obfuscated name): a pair of event ids.
package com.ironsource.mediationsdk.adunit.b;

/**
 * The id an event gets when the mediation layer reports it, and the id when a provider reports
 * it; -1 means the event is not logged from that origin.
 */
public final class f_2 {

    public final int a;
    public final int b;

    public f_2(int mediationId, int providerId) {
        this.a = mediationId;
        this.b = providerId;
    }

    /** The id for the origin. */
    public int a(d_2.b_2 origin) {
        return origin == d_2.b_2.MEDIATION ? a : b;
    }
}
