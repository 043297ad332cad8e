// Stand-in for com.applovin.impl.adview.j0_2 (obfuscated name in the AppLovin package): a scheduled send of one event, dropped here.
package com.applovin.impl.adview;

import com.applovin.exoplayer2.m.t_2;

/**
 * The work item a transport scheduler runs for one event. No transport backend exists here: the
 * event is dropped and the callback hears that scheduling is done. a is the scheduler, b the
 * transport context, c the callback, d the event request, e the kind.
 */
public final class j0_2 implements Runnable {

    public final Object a;
    public final Object b;
    public final t_2 c;
    public final Object d;
    public final int e;

    public j0_2(Object scheduler, Object transportContext, t_2 callback, Object request, int kind) {
        this.a = scheduler;
        this.b = transportContext;
        this.c = callback;
        this.d = request;
        this.e = kind;
    }

    @Override
    public void run() {
        if (c != null) {
            c.a(null);
        }
    }
}
