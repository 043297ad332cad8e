package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.radio.home.LatestFragment2;
import app.scroll.EndlessScrollListener;
import lantevik.landalia.activity.RadioByActivity;

/**
 * Loads the next page of a station list when its end scrolls into view. mode names the screen:
 * 1 RadioByActivity, 3 LatestFragment2; 4 (HomeFragment) and 5 (TrendingFragment) show lists
 * that do not page, and 6 (RadioSearchFragment) pages through its LoadMoreScrollListener, so
 * nothing more is asked for here. A screen's busy
 * flag is set before the load is posted, so further scrolling posts nothing until it is cleared.
 */
public final class ScrollLoadListener extends EndlessScrollListener {
    public final Object target;
    public final int mode;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScrollLoadListener(Object target, LinearLayoutManager layoutManager, int mode) {
        this.target = target;
        this.mode = mode;
        this.layoutManager = layoutManager;
        this.visibleThreshold = 1;
        this.currentPage = 0;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    @Override
    public void checkLoad() {
        switch (mode) {
            case 1: {
                RadioByActivity activity = (RadioByActivity) target;
                if (Boolean.FALSE.equals(activity.hasPendingRequest) && Boolean.FALSE.equals(activity.isRefreshing)) {
                    activity.isRefreshing = Boolean.TRUE;
                    handler.post(activity::loadData);
                }
                break;
            }
            case 3: {
                LatestFragment2 fragment = (LatestFragment2) target;
                if (fragment.g() != null && Boolean.FALSE.equals(fragment.firstFlag)
                        && Boolean.FALSE.equals(fragment.thirdFlag)) {
                    fragment.thirdFlag = Boolean.TRUE;
                    handler.post(fragment::loadLatest);
                }
                break;
            }
            default:
                // One-page lists: stay in the loading state so no further page is asked for.
                loading = true;
                break;
        }
    }
}
