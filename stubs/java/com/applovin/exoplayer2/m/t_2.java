// Stand-in for com.applovin.exoplayer2.m.t_2 (obfuscated name in the AppLovin package): the schedule callback of a sent event.
package com.applovin.exoplayer2.m;

import android.util.Log;

/**
 * Told whether an event was scheduled for sending; a failure is logged. The kind tells apart
 * the callers.
 */
public final class t_2 {

    public final int a;

    public t_2(int kind) {
        this.a = kind;
    }

    /** Called once the event is scheduled; error is null on success. */
    public void a(Exception error) {
        if (error != null) {
            Log.w("TransportRuntime", "Event was not scheduled (" + a + ")", error);
        }
    }
}
