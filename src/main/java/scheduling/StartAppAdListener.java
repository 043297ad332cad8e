package scheduling;

import java.util.concurrent.Executor;

/**
 * Schedules events for sending: work items are run on its executor.
 */
public class StartAppAdListener {
    public final Executor executor;

    public StartAppAdListener(Executor executor) {
        this.executor = executor;
    }
}
