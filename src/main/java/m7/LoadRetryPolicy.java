package m7;

/**
 * How often a failed load is retried; -1 means the default of 3 tries.
 */
public final class LoadRetryPolicy {

    public static final int DEFAULT_RETRIES = 3;

    public final int minimumLoadableRetryCount;

    public LoadRetryPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }

    public int retries() {
        return minimumLoadableRetryCount == -1 ? DEFAULT_RETRIES : minimumLoadableRetryCount;
    }

    /** Whether the given failed attempt (counted from 1) is tried again. */
    public boolean shouldRetry(int attempt) {
        return attempt <= retries();
    }
}
