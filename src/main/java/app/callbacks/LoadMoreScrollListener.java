/*
 * An EndlessScrollListener subclass that decides, in checkLoad, whether one screen should fetch
 * its next page. Each constructor stores mode and target and sets the base class's paging state,
 * and mode picks which screen type target is cast to and which flags are read. Before posting a
 * load task, the code usually sets that screen's busy flag, so later scroll callbacks don't post
 * again until the screen clears it. When a screen reports no more data, several cases hide the
 * loading footer instead. Tasks go through a new Handler with zero delay, so they run later on the
 * current thread's looper rather than inside the scroll callback.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.ProgressViewHolder;
import app.radio.home.CategoriesFragment;
import app.radio.home.GenericListFragment;
import app.radio.home.LatestFragment;
import app.radio.home.LatestFragment2;
import fragment.PodcastsFragment;
import app.fragments.PodcastSearchFragment;
import app.fragments.RadioSearchFragment;
import app.fragments.SearchCountriesFragment;
import app.scroll.EndlessScrollListener;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;

/**
 * Unified scroll listener used across multiple screens
 * to trigger loading more data when reaching the end.
 */
public final class LoadMoreScrollListener extends EndlessScrollListener {

    /**
     * 0 NotificationActivity, 1 PodcastsByActivity, 2 RadioByActivity, 3
     * app.radio.home.CategoriesFragment, 4 GenericListFragment, 5 LatestFragment, 6
     * PodcastsFragment, 7 LatestFragment2, 8 app.fragments.CategoriesFragment, 9
     * SearchCountriesFragment, 10 PodcastSearchFragment, and any other value RadioSearchFragment;
     * checkLoad's casts have no try, so a mismatched target throws there.
     */
    public final int mode;
    public final Object target;

    // ---- Constructors ----

    public LoadMoreScrollListener(androidx.fragment.app.Fragment target, GridLayoutManager gridLayoutManager, int mode) {
        this.mode = mode;
        this.target = target;

        // Both constructors give the same start: page 0, no items counted and loading set to true.
        visibleThreshold = 1;
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
        layoutManager = gridLayoutManager;

        // The threshold of 1 is scaled by the span count; for example, 3 columns give a
        // threshold of 3.
        visibleThreshold *= gridLayoutManager.getSpanCount();
    }

    /**
     * Takes any Object as target and leaves the threshold at 1 item, since a linear list has no
     * span count.
     */
    public LoadMoreScrollListener(Object target, LinearLayoutManager layoutManager, int mode) {
        this.mode = mode;
        this.target = target;

        visibleThreshold = 1;
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
        this.layoutManager = layoutManager;
    }

    /** Checks which screen requested loading and decides load behavior. */
    @Override
    public final void checkLoad() {
        switch (mode) {

            // Unlike the other cases, no busy flag is set before posting, so each call made while
            // isOver is FALSE posts another LoadNextPageTask.
            case 0:
                // NotificationActivity
                if (Boolean.FALSE.equals(((NotificationActivity) target).isOver)) {
                    new Handler().postDelayed(new com.facebook.internal.LoadNextPageTask(this, 27), 0L);
                } else {
                    // progressBar3 is a static field on ProgressViewHolder, not a field of this
                    // screen's holder.
                    ProgressViewHolder.progressBar3.setVisibility(View.GONE);
                }
                break;

            case 1:
                // PodcastsByActivity
                if (Boolean.TRUE.equals(!((PodcastsByActivity) target).isOver) && Boolean.TRUE.equals(!((PodcastsByActivity) target).isLoading)) {
                    ((PodcastsByActivity) target).isLoading = true;
                    new Handler().postDelayed(new com.facebook.internal.LoadNextPageTask(this, 28), 0L);
                }
                break;

            case 2:
                // RadioByActivity
                if (Boolean.TRUE.equals(!((RadioByActivity) target).hasPendingRequest) && Boolean.TRUE.equals(!((RadioByActivity) target).isRefreshing)) {
                    ((RadioByActivity) target).isRefreshing = true;
                    new Handler().postDelayed(new com.facebook.internal.LoadNextPageTask(this, 29), 0L);
                }
                break;

            case 3:
                // CategoriesFragment
                if (((CategoriesFragment) target).g() != null) {
                    // Boolean.FALSE.equals treats null as not FALSE: a null hasEmptyResult goes to
                    // the hiding branch, and a null isLoading posts nothing.
                    if (Boolean.FALSE.equals(((CategoriesFragment) target).hasEmptyResult)) {
                        if (Boolean.FALSE.equals(((CategoriesFragment) target).isLoading)) {
                            ((CategoriesFragment) target).isLoading = Boolean.TRUE;
                            new Handler().postDelayed(
                                    new DelayedActionRunnable(this, 1), 0L);
                        }
                    } else {
                        // ProgressViewHolder.progressBar1 is static and shared by all adapters. A failure
                        // while hiding it is logged and scrolling carries on.
                        try {
                            ProgressViewHolder.progressBar1.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case 4:
                // GenericListFragment
                if (((GenericListFragment) target).g() != null) {
                    if (Boolean.FALSE.equals(((GenericListFragment) target).isLastPage)) {
                        if (Boolean.FALSE.equals(((GenericListFragment) target).isLoading)) {
                            ((GenericListFragment) target).isLoading = Boolean.TRUE;
                            new Handler().postDelayed(
                                    new DelayedActionRunnable(this, 2), 0L);
                        }
                    } else {
                        ((GenericListFragment) target).adapter.hideProgress();
                    }
                }
                break;

            case 5:
                // LatestFragment
                if (((LatestFragment) target).g() != null) {
                    // There is no else branch, so this screen's footer is not hidden here once
                    // isOver is set.
                    if (Boolean.FALSE.equals(((LatestFragment) target).isOver)) {
                        if (Boolean.FALSE.equals(((LatestFragment) target).isLoading)) {
                            ((LatestFragment) target).isLoading = Boolean.TRUE;
                            new Handler().postDelayed(
                                    new DelayedActionRunnable(this, 3), 0L);
                        }
                    }
                }
                break;

            case 6:
                // PodcastsFragment
                if (((PodcastsFragment) target).g() != null) {
                    if (Boolean.FALSE.equals(((PodcastsFragment) target).isOver)) {
                        if (Boolean.FALSE.equals(((PodcastsFragment) target).isLoading)) {
                            ((PodcastsFragment) target).isLoading = Boolean.TRUE;
                            new Handler().postDelayed(
                                    new DelayedActionRunnable(this, 4), 0L);
                        }
                    } else {
                        ((PodcastsFragment) target).adapter.hideLoader();
                    }
                }
                break;

            case 7:
                // LatestFragment2
                if (((LatestFragment2) target).g() != null && Boolean.FALSE.equals(((LatestFragment2) target).firstFlag)) {
                    if (Boolean.TRUE.equals(!((LatestFragment2) target).thirdFlag)) {
                        ((LatestFragment2) target).thirdFlag = Boolean.TRUE;
                        new Handler().postDelayed(
                                new DelayedActionRunnable(this, 5), 0L);
                    }
                }
                break;

            case 8:
                // app.fragments.CategoriesFragment
                if (Boolean.FALSE.equals(((app.fragments.CategoriesFragment) target).noData)) {
                    if (Boolean.FALSE.equals(((app.fragments.CategoriesFragment) target).isLoading)) {
                        ((app.fragments.CategoriesFragment) target).isLoading = Boolean.TRUE;
                        new Handler().postDelayed(
                                new DelayedActionRunnable(this, 6), 0L);
                    }
                } else {
                    try {
                        ProgressViewHolder.progressBar1.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 9:
                // SearchCountriesFragment
                if (((SearchCountriesFragment) target).g() != null) {
                    // The code requests the next page while hasMore is FALSE; TRUE or null hides
                    // the progress footer instead.
                    if (Boolean.FALSE.equals(((SearchCountriesFragment) target).hasMore)) {
                        if (Boolean.FALSE.equals(((SearchCountriesFragment) target).loading)) {
                            ((SearchCountriesFragment) target).loading = Boolean.TRUE;
                            new Handler().postDelayed(
                                    new DelayedActionRunnable(this, 7), 0L);
                        }
                    } else {
                        ((SearchCountriesFragment) target).countryAdapter.hideProgress();
                    }
                }
                break;

            case 10:
                // PodcastSearchFragment
                if (((PodcastSearchFragment) target).g() != null) {
                    // Here loading decides between posting and hiding the loader, and
                    // searchPending is the busy flag.
                    if (Boolean.FALSE.equals(((PodcastSearchFragment) target).loading)) {
                        if (Boolean.FALSE.equals(((PodcastSearchFragment) target).searchPending)) {
                            ((PodcastSearchFragment) target).searchPending = Boolean.TRUE;
                            new Handler().postDelayed(
                                    new DelayedActionRunnable(this, 8), 0L);
                        }
                    } else {
                        ((PodcastSearchFragment) target).podcastAdapter.hideLoader();
                    }
                }
                break;

            default:
                // RadioSearchFragment
                if (((RadioSearchFragment) target).g() != null) {
                    // Both flags must be FALSE to post; there is no branch that hides a footer.
                    if (Boolean.FALSE.equals(((RadioSearchFragment) target).loading)
                            && Boolean.FALSE.equals(((RadioSearchFragment) target).searchPending)) {
                        ((RadioSearchFragment) target).searchPending = Boolean.TRUE;
                        new Handler().postDelayed(
                                new DelayedActionRunnable(this, 9), 0L);
                    }
                }
                break;
        }
    }
}
