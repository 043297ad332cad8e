package transport;

import clock.Clock;

/**
 * The event runtime in use: events are dated with the wall clock and the uptime clock, and handed
 * to the scheduler, which sends them on its executor.
 */
public class DefaultEventRuntime implements EventRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Object scheduler;

    public DefaultEventRuntime(Clock eventClock, Clock uptimeClock, Object scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
