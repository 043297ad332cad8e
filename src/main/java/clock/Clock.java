package clock;

import android.os.SystemClock;

/**
 * A source of time in milliseconds. {@link #wall()} reads the wall clock and {@link #uptime()}
 * the time since boot.
 */
public interface Clock {
    long getTime();

    static Clock wall() {
        return System::currentTimeMillis;
    }

    static Clock uptime() {
        return SystemClock::elapsedRealtime;
    }
}
