// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Google Play services).
package com.google.android.gms.tasks;

/**
 * Called once a task completes, whether it succeeded or failed.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
