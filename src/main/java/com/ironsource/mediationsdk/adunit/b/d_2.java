/*
 * Turns ad lifecycle events into numbered event records for one ad unit and one event origin, then
 * hands those records to an events manager. The constructor stores the ad unit, the origin and a
 * data provider, and picks the events manager. It then fills four tables, one per ad unit family,
 * that map each event to a pair of ids from which the origin selects one. Last, it builds six
 * helper objects that each receive this instance. Each call to a(...) looks the event up in the
 * table for the ad unit and asks the pair for the id matching the origin. When that id is -1 the
 * event is dropped; otherwise the provider's data and the caller's extra data are merged into a
 * JSON payload.
 */
package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Every instance builds all four tables in the constructor, whatever its ad unit, although a(...)
 * only ever reads the one matching h.
 */
public final class d_2 {
    /**
     * Ad unit fixed at construction. a(...) compares it against INTERSTITIAL, REWARDED_VIDEO,
     * BANNER and NATIVE_AD to choose a table; any other value, such as OFFERWALL, matches no
     * branch, so nothing is logged for it.
     */
    public final IronSource.AD_UNIT h;
    /**
     * Origin handed to the id pair's a(...) on every lookup to choose which of the pair's two ids
     * is used; it never changes after construction.
     */
    public final b_2 i;
    /**
     * Receives every record built by a(...); chosen once in the constructor from the ad unit and
     * never reassigned.
     */
    public final com.ironsource.mediationsdk.events.BaseEventsManager j;

    /**
     * Interstitial table from event to id pair. It is a raw HashMap, so lookups return Object and
     * a(...) casts the value to f_2.
     */
    public final HashMap k;
    /**
     * Rewarded video table, read by a(...) only when h is REWARDED_VIDEO.
     */
    public final HashMap l;
    /**
     * Banner table, read by a(...) only when h is BANNER.
     */
    public final HashMap m;
    /**
     * Native ad table, read by a(...) only when h is NATIVE_AD.
     */
    public final HashMap n;

    /**
     * Asked for per-event data on each logged event. It is not final, and a(...) skips it when
     * null, so an instance with no provider still logs records carrying only the caller's extra
     * data.
     */
    public c_2 a;

    /**
     * Helper objects, each constructed with this instance at the end of the constructor; like a,
     * they are public and can be reassigned.
     */
    public g_2 b;
    public h_2 c;
    public i_2 d;
    public e_2 e;
    public a_2 f;
    public j_2 g;

    /**
     * Event origin. Because this nested enum is named b_2, the simple name b_2 inside this class
     * refers to it, which is why every table key below spells out the package's event type in
     * full.
     */
    public enum b_2 {MEDIATION, PROVIDER}

    /**
     * Stores the ad unit, origin and provider first, then selects the events manager.
     * REWARDED_VIDEO and OFFERWALL take the rewarded video manager, while INTERSTITIAL, BANNER,
     * NATIVE_AD and any other unit fall through to the interstitial manager.
     */
    public d_2(IronSource.AD_UNIT adUnit, b_2 eventOrigin, c_2 dataProvider) {
        this.h = adUnit;
        this.i = eventOrigin;
        this.a = dataProvider;

        // RV and Offerwall use their own event manager
        j = (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) ? com.ironsource.mediationsdk.events.RewardedVideoEventsManager.d() : com.ironsource.mediationsdk.events.InterstitialEventsManager.d();

        // Each entry wraps two ids in f_2, and a(...) lets the origin pick one; -1 on a side means
        // that origin's event is dropped. Ids in this table sit in the 2000s, with init and
        // troubleshooting entries in the 82000s or 88000s.
        k = new HashMap<>();
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(82312, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(82313, -1));
        // SESSION_CAPPED has an id only as its second argument, so it is logged for one origin
        // only; PLACEMENT_CAPPED is the reverse.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED, new f_2(-1, 2401));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(2400, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(2000, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(2301, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(2300, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(2310, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(2311, -1));
        // INIT_SUCCESS and INIT_FAILED are present but -1 on both sides, so a(...) returns before
        // building any record for them. The same two entries appear in all four tables.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS, new f_2(-1, 2202));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(-1, 2005));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED, new f_2(-1, 2204));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(-1, 2006));
        // Worked case: LOAD_AD maps to 2001 and 2002, so an interstitial load is logged as 2001 or
        // 2002 depending on which id f_2 returns for the origin in i.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(2001, 2002));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(2004, 2003));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(2110, 2200));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 2213));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD, new f_2(2100, 2201));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED, new f_2(2111, 2203));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(2303, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(2320, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(2321, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(2322, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(2020, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(2021, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(2022, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(2023, -1));
        // Troubleshooting entries repeat one id on both sides, so they are logged under the same
        // id whatever the origin.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(82040, 82040));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(82041, 82041));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(82050, 82050));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(82051, 82051));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(82060, 82060));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(82061, 82061));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(82070, 82070));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(82071, 82071));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new f_2(82074, 82074));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED, new f_2(82075, 82075));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(82073, 82073));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(82072, 82072));
        // 88001 appears in every table and 88002 in every table except the rewarded video one.
        // They use the same ids regardless of ad unit, unlike the other entries, whose range
        // depends on the table.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new f_2(88002, 88002));
        // The notification error entry has an id only as its first argument, so the other origin
        // drops it.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(82317, -1));

        // Rewarded video table, with ids in the 1000s and 81000s. It holds entries the
        // interstitial table lacks, such as AD_VISIBLE, AD_STARTED, AD_ENDED, AD_REWARDED, the two
        // availability changes and SHOW_AD_CHANCE. An event absent from it, such as
        // SHOW_AD_SUCCESS, is treated like -1 and dropped.
        l = new HashMap<>();
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(81312, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(81313, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED, new f_2(-1, 1401));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(1400, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(1300, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(1302, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(1301, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(1310, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(1311, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE, new f_2(-1, 1206));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(-1, 1005));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED, new f_2(-1, 1203));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED, new f_2(-1, 1204));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED, new f_2(-1, 1205));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(-1, 1006));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED, new f_2(-1, 1010));
        // Availability changes are two separate events, one for true and one for false, each with
        // ids on both sides.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE, new f_2(1111, 1207));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE, new f_2(1112, 1208));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(1000, 1001));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(1003, 1002));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED, new f_2(-1, 1200));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(1220, 1212));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 1213));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD, new f_2(1100, 1201));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE, new f_2(-1, 1209));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED, new f_2(1113, 1202));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(1303, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(1320, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(1321, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(1322, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(1020, -1));
        // Unlike in the interstitial table, the per-instance token result entries here carry the
        // same id on both sides, so they are logged for either origin.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(1021, 1021));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(1022, 1022));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(1023, 1023));

        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(81040, 81040));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(81041, 81041));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(81050, 81050));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(81051, 81051));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(81060, 81060));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(81061, 81061));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(81070, 81070));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(81071, 81071));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new f_2(81074, 81074));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(81073, 81073));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED, new f_2(81075, 81075));
        // TROUBLESHOOT_LOAD_FAILED, the waterfall overhead entry and the ad-expired entry exist
        // only in this table, so these events are dropped for every other ad unit.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED, new f_2(81001, 81001));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(81072, 81072));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD, new f_2(81318, 81318));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(81317, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_EXPIRED, new f_2(81323,81323));

        // Banner table, with ids in the 3000s and 83000s. It has no SESSION_CAPPED entry and adds
        // the RELOAD_AD family, SKIP_RELOAD_AD, DESTROY_AD, and the leave-application and screen
        // events.
        m = new HashMap<>();
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(83312, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(83313, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(3400, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(3500, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(3502, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(3501, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(3510, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(3511, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(3119, 3009));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(3112, 3008));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(3001, 3002));
        // Reload events mirror load events with their own ids: LOAD_AD is 3001/3002 while
        // RELOAD_AD is 3011/3012. Callers must pass the RELOAD_ variant for the records to tell
        // the two apart.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD, new f_2(3011, 3012));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(3110, 3005));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_SUCCESS, new f_2(3116, 3015));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(3111, 3300));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_FAILED_WITH_REASON, new f_2(3201, 3301));
        // No-fill entries have an id only as their second argument, so the other origin never logs
        // them.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 3306));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_NO_FILL, new f_2(-1, 3307));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(3506, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(3520, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(3521, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(3522, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(3020, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(3021, 3021));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(3022, 3022));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(3023, 3023));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.DESTROY_AD, new f_2(3100, 3305));
        // SKIP_RELOAD_AD has an id only as its first argument.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.SKIP_RELOAD_AD, new f_2(3200, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_LEFT_APPLICATION, new f_2(3115, 3304));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_PRESENT_SCREEN, new f_2(3113, 3302));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_DISMISS_SCREEN, new f_2(3114, 3303));


        // Banner troubleshooting has no show-failed or closed entries; it has unexpected reload
        // success, reload failure and opened entries instead.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(83040, 83040));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(83041, 83041));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(83050, 83050));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(83051, 83051));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(83060, 83060));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(83061, 83061));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(83070, 83070));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(83071, 83071));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new f_2(83074, 83074));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new f_2(83075, 83075));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(83073, 83073));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_OPENED, new f_2(83076, 83076));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(83072, 83072));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new f_2(88002, 88002));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(83317, -1));

        // Native ad table, with ids in the 4000s and 84000s. It follows the banner table's layout
        // without the reload, skip-reload, leave-application and screen events, and it keeps
        // DESTROY_AD and the unexpected-opened entry.
        n = new HashMap<>();
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(84312, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(84313, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(4400, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(4500, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(4502, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(4501, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(4510, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(4511, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(4119, 4009));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(4112, 4008));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(4001, 4002));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(4110, 4005));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(4111, 4300));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 4306));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(4506, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(4520, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(4521, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(4522, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(4020, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(4021, 4021));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(4022, 4022));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(4023, 4023));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.DESTROY_AD, new f_2(4100, 4305));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(84040, 84040));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(84041, 84041));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(84050, 84050));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(84051, 84051));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(84060, 84060));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(84061, 84061));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(84070, 84070));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(84071, 84071));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(84073, 84073));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_OPENED, new f_2(84076, 84076));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(84072, 84072));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new f_2(88002, 88002));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(84317, -1));

        // Helpers are built last, after every field they can reach through this has been assigned;
        // creating them before the tables would give them an instance whose tables are still null.
        this.b = new g_2(this);
        this.c = new h_2(this);
        this.d = new i_2(this);
        this.e = new e_2(this);
        this.f = new a_2(this);
        this.g = new j_2(this);
    }

    // Looks up the id of the event for this ad unit and origin; events mapped to -1 are not logged
    public final void a(com.ironsource.mediationsdk.adunit.b.b_2 event, final HashMap infoExtraData, long timeStamp) {
        // Starts at -1, so any path that finds no id ends in the early return below: an unmatched
        // ad unit, a key missing from the table, or an exception thrown before the assignment.
        int eventId = -1;
        // Any exception during the lookup is printed and leaves eventId at -1, so the event is
        // dropped instead of the exception reaching the caller.
        try {
            // Ad unit values are distinct, so at most one branch runs; OFFERWALL, which the
            // constructor accepts, has no branch here.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(h)) {
                if (k.containsKey(event)) {
                    f_2 eventIds = (f_2) k.get(event);
                    // containsKey runs first because HashMap.get returns null for a missing key,
                    // and calling a(...) on that null would throw.
                    eventId = eventIds.a(i);
                }
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(h)) {
                if (l.containsKey(event)) {
                    f_2 eventIds = (f_2) l.get(event);
                    // Worked case: for REWARDED_VIDEO, AD_REWARDED finds the pair (-1, 1010), so
                    // one origin logs 1010 and the other gets -1 and returns.
                    eventId = eventIds.a(i);
                }
            } else if (IronSource.AD_UNIT.BANNER.equals(h)) {
                if (m.containsKey(event)) {
                    f_2 eventIds = (f_2) m.get(event);
                    eventId = eventIds.a(i);
                }
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(h)) {
                if (n.containsKey(event)) {
                    f_2 eventIds = (f_2) n.get(event);
                    eventId = eventIds.a(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 marks both "no id found" and an unlogged side in the tables, so no event can ever be
        // recorded with the id -1.
        if (-1 == eventId) {
            return;
        }
        // A fresh map per call, so payloads never share entries between events.
        HashMap data = new HashMap();
        if (this.a != null) {
            // Provider data is copied in first, so it has the lowest precedence of the two
            // sources.
            data.putAll(this.a.a(event));
        }
        // Extra data is copied afterwards, so a key present in both keeps the caller's value; a
        // null or empty map adds nothing.
        if (infoExtraData != null && !infoExtraData.isEmpty()) {
            data.putAll(infoExtraData);
        }
        // The record carries the chosen id, the caller's timestamp unchanged, and the merged map
        // converted through org.json's JSONObject map constructor.
        com.ironsource.environment.c.EventRecord eventRecord = new com.ironsource.environment.c.EventRecord(eventId, timeStamp, new JSONObject(data));
        // Passed to the manager picked in the constructor, so banner and native ad records go to
        // the interstitial events manager, the same as interstitial ones.
        j.a(eventRecord);
    }
}
