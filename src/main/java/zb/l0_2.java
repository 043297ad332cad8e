package zb;

/**
 * One impression of an in-app message: the campaign shown (a) and when, in epoch milliseconds (b).
 */
public final class l0_2 {

    public final String a;
    public final long b;

    public l0_2(String campaignId, long timestampMillis) {
        this.a = campaignId;
        this.b = timestampMillis;
    }
}
