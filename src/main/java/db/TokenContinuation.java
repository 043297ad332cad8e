package db;

import app.widget.FeedbackDialog;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Runs when the reCAPTCHA configuration of a site key has been fetched: the client it gave is
 * cached for the site key in the owner's map (the loadingIndicator field), so later token requests
 * reuse it. A failed fetch becomes a {@link n_2}, which the token step treats as "no token"; it
 * is not cached, so the next request fetches again. Kind 0 is the token fetch; other kinds pass
 * the task on without caching.
 */
public class TokenContinuation implements Continuation {
    private final int kind;
    private final String siteKey;
    private final FeedbackDialog owner;

    public TokenContinuation(int kind, String siteKey, FeedbackDialog owner) {
        this.kind = kind;
        this.siteKey = siteKey;
        this.owner = owner;
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Exception cause = task.getException();
            return Tasks.forException(new n_2("Failed to fetch the reCAPTCHA config for " + siteKey
                    + (cause == null ? "" : ": " + cause.getMessage())));
        }
        Task client = Tasks.forResult(task.getResult());
        if (kind == 0) {
            ((Map) owner.loadingIndicator).put(siteKey, client);
        }
        return client;
    }
}
