package analytics;

import android.os.Bundle;
import android.util.Log;

import clock.Clock;

import java.util.ArrayList;
import java.util.List;

/**
 * Records analytics events locally: each logged event is kept in order with its origin, name,
 * parameters and time, and written to the log.
 */
public class EventRecorder {
    /** One recorded event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;

        Event(String origin, String name, Bundle params, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }
    }

    public final Object service;
    private final Clock clock;
    public final List<Event> events = new ArrayList<>();

    public EventRecorder(AnalyticsService service, Clock clock) {
        this.service = service;
        this.clock = clock;
    }

    /** The clock that times the events. */
    public Object zzb() {
        return clock;
    }

    /**
     * Keeps the event. A null bundle is stored as an empty one; when copyParams is set the bundle
     * is copied so later changes by the caller do not alter the record.
     */
    public synchronized void logEvent(String origin, String name, Bundle params, boolean copyParams, boolean fromApp, long timestamp) {
        Bundle stored = params == null ? new Bundle() : (copyParams ? new Bundle(params) : params);
        events.add(new Event(origin, name, stored, timestamp));
        Log.d("EventRecorder", origin + (fromApp ? " app event " : " event ") + name + " at " + timestamp);
    }
}
