/*
 * Holds, in final fields set once by the constructor, four task executors, a job listener, a
 * resource listener and a pool; it does no work itself, so which executor serves which job is up
 * to the code reading these fields.
 */
package widget;

import core.Pool;

import engine.JobListener;
import engine.ResourceListener;

import executor.TaskExecutor;

/**
 * The parts a load engine is built from.
 */
public class EngineConfig {
    public final TaskExecutor firstExecutor;
    public final TaskExecutor secondExecutor;
    public final TaskExecutor thirdExecutor;
    public final TaskExecutor fourthExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    public final Pool pool;

    /**
     * Arguments are stored in the order given, so swapping two executors at a call site still
     * compiles but changes which field holds each.
     */
    public EngineConfig(TaskExecutor firstExecutor, TaskExecutor secondExecutor, TaskExecutor thirdExecutor, TaskExecutor fourthExecutor, JobListener jobListener, ResourceListener resourceListener, Pool pool) {
        this.firstExecutor = firstExecutor;
        this.secondExecutor = secondExecutor;
        this.thirdExecutor = thirdExecutor;
        this.fourthExecutor = fourthExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
