// Stand-in for com.google.android.gms.tasks.Continuation (Google Play services).
package com.google.android.gms.tasks;

/**
 * Work that runs on a completed task and gives the value for the next task.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
