package queue;

/**
 * A task waiting in a linked queue; next is the task after it.
 */
public class QueuedTask implements Runnable {
    public QueuedTask next;
    private final Runnable work;

    public QueuedTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
