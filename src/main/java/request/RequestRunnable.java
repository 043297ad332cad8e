package request;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import review.ReviewInfoImpl;
import review.ReviewManagerImpl;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Requests the review info of the app from the review service: the info's intent opens the
 * app's page in the Play Store. The result goes to the first source; the second is failed when
 * the intent cannot be built.
 */
public class RequestRunnable implements Runnable {
    private final ReviewManagerImpl manager;
    private final TaskCompletionSource resultSource;
    private final TaskCompletionSource errorSource;
    public final int step;

    public RequestRunnable(ReviewManagerImpl manager, TaskCompletionSource resultSource, TaskCompletionSource errorSource, int step) {
        this.manager = manager;
        this.resultSource = resultSource;
        this.errorSource = errorSource;
        this.step = step;
    }

    @Override
    public void run() {
        ReviewManagerImpl.logger.info("requestInAppReview (%s)", new Object[]{manager.packageName});
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + manager.packageName));
        intent.setPackage("com.android.vending");
        PendingIntent pending = PendingIntent.getActivity(manager.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        if (pending == null) {
            errorSource.setException(new ReviewException(-2, step));
            return;
        }
        resultSource.trySetResult(new ReviewInfoImpl(pending, false));
    }
}
