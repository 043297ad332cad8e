package y1;

import dc.h_2;

/**
 * The callbacks of one in-app message on display: the collaborators they use (a to h), the
 * campaign shown (i) and the message (j).
 */
public final class MessageDisplayCallbacks {

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final h_2 i;
    public final Object j;

    public MessageDisplayCallbacks(Object impressions, Object clock, Object schedulers, Object rateLimiter, Object campaignCache,
               Object rateLimit, Object metricsLogger, Object dataCollection, h_2 campaign, Object message) {
        this.a = impressions;
        this.b = clock;
        this.c = schedulers;
        this.d = rateLimiter;
        this.e = campaignCache;
        this.f = rateLimit;
        this.g = metricsLogger;
        this.h = dataCollection;
        this.i = campaign;
        this.j = message;
    }
}
