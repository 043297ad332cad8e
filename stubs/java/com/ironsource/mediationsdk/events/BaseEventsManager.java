// Stand-in for an ironSource SDK class (its name there is obfuscated): an event manager that keeps its records.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.c.EventRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects event records. Nothing is sent anywhere; the records stay in memory.
 */
public abstract class BaseEventsManager {

    private final List<EventRecord> records = new ArrayList<>();

    /** Logs one event record. */
    public synchronized void a(EventRecord record) {
        records.add(record);
    }

    /** The records logged so far. */
    public synchronized List<EventRecord> records() {
        return new ArrayList<>(records);
    }
}
