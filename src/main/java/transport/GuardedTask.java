/*
 * Runs a task and, if it throws a RuntimeException, logs a warning naming the call and then runs
 * the fallback in its place.
 */
package transport;

/**
 * Runs a task, and the fallback instead when the task fails.
 */
public class GuardedTask implements Runnable {
    private final Object call;
    private final Runnable task;
    private final Runnable fallback;

    public GuardedTask(Object call, Runnable task, Runnable fallback) {
        this.call = call;
        this.task = task;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException exception) {
            android.util.Log.w("GuardedTask", "Task of " + call + " failed, running fallback", exception);
            fallback.run();
        }
    }
}
