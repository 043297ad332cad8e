package kc;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A broadcast intent waiting to be handled; b completes once it has been.
 */
public final class PendingBroadcast {

    public final Intent intent;
    public final TaskCompletionSource b = new TaskCompletionSource();

    public PendingBroadcast(Intent intent) {
        this.intent = intent;
    }
}
