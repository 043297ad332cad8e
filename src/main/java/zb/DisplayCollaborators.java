package zb;

/**
 * The collaborators handed to the display callbacks of each in-app message shown: impression
 * store (a), clock (b), schedulers (c), rate limiter (d), campaign cache (e), rate limit (f),
 * metrics logger (g) and data-collection settings (h).
 */
public final class DisplayCollaborators {

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public DisplayCollaborators(Object impressions, Object clock, Object schedulers, Object rateLimiter, Object campaignCache,
               Object rateLimit, Object metricsLogger, Object dataCollection) {
        this.a = impressions;
        this.b = clock;
        this.c = schedulers;
        this.d = rateLimiter;
        this.e = campaignCache;
        this.f = rateLimit;
        this.g = metricsLogger;
        this.h = dataCollection;
    }
}
