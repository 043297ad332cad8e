// Stand-in for com.google.android.gms.tasks.Task (Google Play services): a small real completable task.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the outcome of an asynchronous operation. It completes once, with a result or an
 * exception; listeners added before completion run when it completes, later ones run at once,
 * on the thread that completes or adds them.
 */
public class Task<TResult> {

    private final Object lock = new Object();
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    /** Completes with a result; false when the task was already complete. */
    boolean completeWith(TResult value, Exception error, boolean cancel) {
        List<OnCompleteListener<TResult>> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            lock.notifyAll();
        }
        for (OnCompleteListener<TResult> listener : toRun) {
            listener.onComplete(this);
        }
        return true;
    }

    /** Blocks until complete or until the timeout passes; returns whether it completed. */
    boolean awaitCompletion(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        synchronized (lock) {
            while (!complete) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                lock.wait(left);
            }
            return true;
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** True when the task completed with a result. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /** The result; throws IllegalStateException before completion and wraps a failure. */
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    /** As getResult, but a failure of the given type is thrown as it is. */
    public <X extends Exception> TResult getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (complete && exception != null && type.isInstance(exception)) {
                throw type.cast(exception);
            }
        }
        return getResult();
    }

    /** The failure, or null while incomplete or when the task succeeded. */
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /** The activity is not tracked; the listener is added as with the one-argument form. */
    public Task<TResult> addOnCompleteListener(android.app.Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    /** A task completed with the continuation's return value, or with the failure it throws. */
    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(done -> {
            try {
                next.setResult(continuation.then(done));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    /** A task that completes as the task returned by the continuation completes. */
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(done -> {
            Task<R> inner;
            try {
                inner = continuation.then(done);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (inner == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            inner.addOnCompleteListener(innerDone -> {
                if (innerDone.isCanceled()) {
                    next.getTask().completeWith(null, null, true);
                } else if (innerDone.getException() != null) {
                    next.setException(innerDone.getException());
                } else {
                    next.setResult(innerDone.getResult());
                }
            });
        });
        return next.getTask();
    }

    /** Thrown by getResult when the task failed; the cause is the task's exception. */
    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
