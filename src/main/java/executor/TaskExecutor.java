/*
 * Runs submitted tasks on a fixed-size pool whose threads all carry the given name.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;

/**
 * An executor backed by a fixed pool of named threads.
 */
public class TaskExecutor implements Executor {
    private final ExecutorService delegate;

    public TaskExecutor(String name, int threads) {
        delegate = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name);
            // Daemon threads do not keep the JVM alive after all other threads end.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    /**
     * After shutdown, already queued tasks still run, but new ones are rejected.
     */
    public void shutdown() {
        delegate.shutdown();
    }
}
