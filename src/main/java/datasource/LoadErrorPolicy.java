package datasource;

/**
 * How often a failed load is retried: the minimum retry count, and a delay that grows with each
 * attempt.
 */
public class LoadErrorPolicy {
    public final int minimumLoadableRetryCount;

    public LoadErrorPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }

    /** The delay before the given attempt (1-based), capped at five seconds. */
    public long retryDelayMs(int attempt) {
        return Math.min((attempt - 1) * 1000L, 5000L);
    }
}
