package tasks;

import androidx.emoji2.text.r_2;

/**
 * Told once when a review task completes, with the task.
 */
public interface CompletionListener extends r_2.CompletionListener {
    @Override
    void onComplete(r_2 request);
}
