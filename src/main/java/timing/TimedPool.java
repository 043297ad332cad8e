package timing;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import runner.TaskRunner;

/**
 * A pool of idle objects kept for at most five units of its time unit (five minutes for a pool
 * in minutes). Objects past that age are evicted by a cleanup the task runner runs.
 */
public class TimedPool {
    private static final long KEEP_ALIVE = 5;

    private final TaskRunner runner;
    private final long keepAliveNanos;
    private final Map<Object, Long> idleSince = new LinkedHashMap<>();
    private boolean cleanupScheduled;

    public TimedPool(TaskRunner runner, TimeUnit unit) {
        this.runner = runner;
        this.keepAliveNanos = unit.toNanos(KEEP_ALIVE);
    }

    /** Puts an idle object in the pool and makes sure a cleanup will run. */
    public synchronized void put(Object item) {
        idleSince.put(item, System.nanoTime());
        if (!cleanupScheduled) {
            cleanupScheduled = true;
            runner.schedule(this::cleanup, keepAliveNanos, TimeUnit.NANOSECONDS);
        }
    }

    /** Takes an idle object out of the pool, or null when it is empty. */
    public synchronized Object take() {
        Iterator<Object> it = idleSince.keySet().iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object item = it.next();
        it.remove();
        return item;
    }

    public synchronized int size() {
        return idleSince.size();
    }

    /** Evicts the objects idle longer than the keep-alive time. */
    public synchronized void cleanup() {
        cleanupScheduled = false;
        long now = System.nanoTime();
        idleSince.values().removeIf(since -> now - since >= keepAliveNanos);
        if (!idleSince.isEmpty()) {
            cleanupScheduled = true;
            runner.schedule(this::cleanup, keepAliveNanos, TimeUnit.NANOSECONDS);
        }
    }
}
