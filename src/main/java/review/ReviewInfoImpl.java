package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

/**
 * The review info handed back by the review service: the intent that shows the review page, and
 * whether the page may be skipped (then no activity is started).
 */
public class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean skipDialog;

    public ReviewInfoImpl(PendingIntent confirmationIntent, boolean skipDialog) {
        this.confirmationIntent = confirmationIntent;
        this.skipDialog = skipDialog;
    }
}
