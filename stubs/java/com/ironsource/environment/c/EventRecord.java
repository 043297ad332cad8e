// Stand-in for an ironSource SDK class (its name there is obfuscated): one event record.
package com.ironsource.environment.c;

import org.json.JSONObject;

/**
 * An event record: its id, when it happened and its data.
 */
public final class EventRecord {

    public final int a;
    public final long b;
    public final JSONObject c;

    public EventRecord(int eventId, long timeStamp, JSONObject data) {
        this.a = eventId;
        this.b = timeStamp;
        this.c = data;
    }
}
