// Stand-in for com.ironsource.environment.c.a_2 (ironSource SDK, obfuscated name): one event record.
package com.ironsource.environment.c;

import org.json.JSONObject;

/**
 * An event record: its id, when it happened and its data.
 */
public final class a_2 {

    public final int a;
    public final long b;
    public final JSONObject c;

    public a_2(int eventId, long timeStamp, JSONObject data) {
        this.a = eventId;
        this.b = timeStamp;
        this.c = data;
    }
}
