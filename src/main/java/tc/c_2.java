package tc;

import java.util.List;

import pb.k_2;

/**
 * An in-app message campaign: its kind (v: 1 a plain campaign, 2 an experiment), its payload,
 * whether it is a test campaign (u) and the triggers that show it (x).
 */
public final class c_2 {

    /** The payload of a campaign, by campaign or experiment id (t). */
    public static final class Payload {

        public final String id;

        public Payload(String id) {
            this.id = id;
        }

        public String t() {
            return id;
        }
    }

    public final int kind;
    public final Payload payload;
    public final boolean testCampaign;
    public final List<k_2> triggers;

    public c_2(int kind, Payload payload, boolean testCampaign, List<k_2> triggers) {
        this.kind = kind;
        this.payload = payload;
        this.testCampaign = testCampaign;
        this.triggers = triggers;
    }

    public int v() {
        return kind;
    }

    /** The payload read as a plain campaign. */
    public Payload y() {
        return payload;
    }

    /** The payload read as an experiment. */
    public Payload t() {
        return payload;
    }

    public boolean u() {
        return testCampaign;
    }

    public List<k_2> x() {
        return triggers;
    }
}
