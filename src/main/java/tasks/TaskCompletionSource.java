package tasks;

import androidx.emoji2.text.r_2;

/**
 * Completes a review task: the task is handed out at once and finished later with a result or
 * an exception.
 */
public class TaskCompletionSource {
    public final r_2 task = new r_2();

    public void setResult(Object result) {
        task.q(result);
    }

    public void setException(Exception exception) {
        task.o(exception);
    }

    /** Completes the task unless it already is; false when it was complete. */
    public boolean trySetResult(Object result) {
        if (task.isComplete()) {
            return false;
        }
        task.q(result);
        return true;
    }
}
