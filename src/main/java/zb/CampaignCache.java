package zb;

import android.content.Context;

/**
 * Cache of the fetched in-app message campaigns, in a file of the app (b is the context whose
 * files folder holds it, c the clock that ages it).
 */
public final class CampaignCache {

    public static final String CACHE_FILE = "fiam_eligible_campaigns_cache_file";

    public final Context b;
    public final Object c;

    public CampaignCache(Context context, Object clock) {
        this.b = context;
        this.c = clock;
    }
}
