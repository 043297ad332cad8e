/*
 * The one INSTANCE owns a single-thread executor, so scheduled tasks run one at a time and a slow
 * task delays every task due after it.
 */
package runner;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs background housekeeping tasks after a delay, on one shared daemon thread.
 */
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner");
        // Pending tasks do not keep the process from exiting.
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {
    }

    /**
     * The returned future lets the caller cancel the task before it runs.
     */
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return executor.schedule(task, delay, unit);
    }
}
