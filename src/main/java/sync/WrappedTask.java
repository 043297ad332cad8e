package sync;

/**
 * A task run for a call: any failure is logged with the call it belongs to and not passed on, so
 * one failing task does not stop the ones queued after it.
 */
public class WrappedTask implements Runnable {
    private final Object call;
    private final Runnable task;
    public final int kind;

    public WrappedTask(Object call, Runnable task, int kind) {
        this.call = call;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException exception) {
            android.util.Log.e("WrappedTask", "Task of " + call + " failed", exception);
        }
    }
}
