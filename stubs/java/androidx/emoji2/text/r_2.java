// Stand-in for a Play services task (com.google.android.gms.tasks.Task) that the app meets under the scrambled name androidx.emoji2.text.r_2.
package androidx.emoji2.text;

import java.util.ArrayList;

/**
 * A task that completes once, with a result ({@code q}) or an exception ({@code o}), and then
 * tells its completion listeners ({@code e}); a listener added after completion is told at once.
 * Scrambled names: {@code l()} successful, {@code h()} result.
 */
public class r_2 {

    private final ArrayList<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes the task with a result (setResult). */
    public void q(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
        notifyListeners();
    }

    /** Completes the task with an exception (setException). */
    public void o(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = exception;
        this.complete = true;
        notifyListeners();
    }

    /** Adds a completion listener (addOnCompleteListener); told at once if already complete. */
    public r_2 e(CompletionListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Whether the task completed with a result (isSuccessful). */
    public boolean l() {
        return complete && exception == null;
    }

    /** The result (getResult); throws if the task failed or is not complete. */
    public Object h() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public boolean isComplete() {
        return complete;
    }

    public Exception getException() {
        return exception;
    }

    private void notifyListeners() {
        ArrayList<CompletionListener> toCall = new ArrayList<>(listeners);
        listeners.clear();
        for (CompletionListener listener : toCall) {
            listener.onComplete(this);
        }
    }

    /** Told once when a task completes, with the task (OnCompleteListener). */
    public interface CompletionListener {

        void onComplete(r_2 task);
    }
}
