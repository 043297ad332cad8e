// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Google Play services): completes its Task.
package com.google.android.gms.tasks;

/**
 * The producer side of a {@link Task}: set a result or an exception once.
 */
public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    /** Completes with a result; throws IllegalStateException when already complete. */
    public void setResult(TResult result) {
        if (!task.completeWith(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.completeWith(result, null, false);
    }

    /** Completes with a failure; throws IllegalStateException when already complete. */
    public void setException(Exception exception) {
        if (!task.completeWith(null, exception, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception exception) {
        return task.completeWith(null, exception, false);
    }
}
