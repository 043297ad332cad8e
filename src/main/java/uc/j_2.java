package uc;

import java.util.List;

import tc.c_2;

/**
 * The campaigns fetched for in-app messages (t) and when they expire, in epoch milliseconds (s;
 * 0 when the reply set no expiry).
 */
public final class j_2 {

    public final List<c_2> campaigns;
    public final long expiry;

    public j_2(List<c_2> campaigns, long expiry) {
        this.campaigns = campaigns;
        this.expiry = expiry;
    }

    public List<c_2> t() {
        return campaigns;
    }

    public long s() {
        return expiry;
    }
}
