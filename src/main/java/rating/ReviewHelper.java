package rating;

import android.os.Handler;
import android.os.Looper;

import review.ReviewManagerImpl;

/**
 * Holds the review manager of the main screen and the main-thread handler its review results are
 * delivered on.
 */
public class ReviewHelper {
    public final ReviewManagerImpl manager;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewHelper(ReviewManagerImpl manager) {
        this.manager = manager;
    }
}
