// Stand-in for com.ironsource.mediationsdk.events.b_2 (ironSource SDK, obfuscated name): an event manager that keeps its records.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.c.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects event records. Nothing is sent anywhere; the records stay in memory.
 */
public abstract class b_2 {

    private final List<a_2> records = new ArrayList<>();

    /** Logs one event record. */
    public synchronized void a(a_2 record) {
        records.add(record);
    }

    /** The records logged so far. */
    public synchronized List<a_2> records() {
        return new ArrayList<>(records);
    }
}
