/*
 * Builds the measurement log's nine channels from one tag at construction and hands out that same
 * set from zzj(). Verbose, debug, info and the local warning and error channels write under the
 * plain tag; the remote and flagged warnings and errors get a ".remote" or ".flagged" suffix on
 * it.
 */
package analytics;

import android.util.Log;

/**
 * Hosts the measurement log; {@link #zzj()} gives its channels, one per level and origin.
 */
public class MeasurementHost {
    /** The channels of the measurement log. */
    public static final class Channels {
        public final LogChannel verbose;
        public final LogChannel debug;
        public final LogChannel info;
        public final LogChannel localWarning;
        public final LogChannel remoteWarning;
        public final LogChannel flaggedWarning;
        public final LogChannel localError;
        public final LogChannel remoteError;
        public final LogChannel flaggedError;

        Channels(String tag) {
            verbose = new LogChannel(tag, Log.VERBOSE);
            debug = new LogChannel(tag, Log.DEBUG);
            info = new LogChannel(tag, Log.INFO);
            localWarning = new LogChannel(tag, Log.WARN);
            // Example: with tag "M" this channel writes warnings under "M.remote".
            remoteWarning = new LogChannel(tag + ".remote", Log.WARN);
            flaggedWarning = new LogChannel(tag + ".flagged", Log.WARN);
            localError = new LogChannel(tag, Log.ERROR);
            remoteError = new LogChannel(tag + ".remote", Log.ERROR);
            flaggedError = new LogChannel(tag + ".flagged", Log.ERROR);
        }
    }

    private final Channels channels;

    public MeasurementHost(String tag) {
        channels = new Channels(tag);
    }

    /**
     * Returns the one shared instance, so all callers log through the same channels.
     */
    public Channels zzj() {
        return channels;
    }
}
