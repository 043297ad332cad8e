/*
 * Runs one of ten deferred actions, chosen by an integer code, when this Runnable executes. Code 0
 * expects the target to be a SplashActivity and opens the main screen. Every other code expects a
 * LoadMoreScrollListener whose own target field holds a particular fragment; it sets a boolean
 * field on that fragment to true and then calls that fragment's loading method. The code and the
 * target type must match, or the cast throws ClassCastException at run time.
 */
package app.callbacks;

import lantevik.landalia.activity.SplashActivity;

public final class DelayedActionRunnable implements Runnable{
    /**
     * Selects the branch in run. Values other than 0 through 8 are not ignored: they fall to the
     * RadioSearchFragment branch.
     */
    public final int action;
    /**
     * Either the SplashActivity itself (code 0) or the LoadMoreScrollListener that wraps the
     * fragment (codes 1 and above).
     */
    public final Object target;
    public DelayedActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }
    @Override
    public final void run() {
        Object obj = this.target;
        int a = this.action;
        switch (a) {
            case 0:
                SplashActivity splashActivity1 = (SplashActivity) obj;
                splashActivity1.openMainActivity();
                return;
            case 1:
                // The fragment is reached through the listener's target field, so for code 1 the
                // listener must wrap the CategoriesFragment from the radio home package, not the
                // one in app.fragments.
                app.radio.home.CategoriesFragment radioListFragment1 = (app.radio.home.CategoriesFragment) ((LoadMoreScrollListener) obj).target;
                // Like every fragment branch below, the flag is written before the load method is
                // called.
                radioListFragment1.hasLoadedOnce = true;
                radioListFragment1.loadData();
                return;
            case 2:
                app.radio.home.GenericListFragment moreByCategory1 = (app.radio.home.GenericListFragment) ((LoadMoreScrollListener) obj).target;
                moreByCategory1.isLoadMore = true;
                moreByCategory1.loadData();
                return;
            case 3:
                app.radio.home.LatestFragment latestFragment = (app.radio.home.LatestFragment) ((LoadMoreScrollListener) obj).target;
                latestFragment.isScroll = true;
                latestFragment.loadData();
                return;
            case 4:
                fragment.PodcastsFragment podlistFragment = (fragment.PodcastsFragment) ((LoadMoreScrollListener) obj).target;
                podlistFragment.isScroll = true;
                podlistFragment.loadData();
                return;
            case 5:
                app.radio.home.LatestFragment2 latestFragment2 = (app.radio.home.LatestFragment2) ((LoadMoreScrollListener) obj).target;
                latestFragment2.secondFlag = true;
                latestFragment2.loadLatest();
                return;
            case 6:
                app.fragments.CategoriesFragment radioListFragment = (app.fragments.CategoriesFragment) ((LoadMoreScrollListener) obj).target;
                radioListFragment.isAdapterSet = true;
                radioListFragment.loadCategories();
                return;
            case 7:
                app.fragments.SearchCountriesFragment genreRadioFragment = (app.fragments.SearchCountriesFragment) ((LoadMoreScrollListener) obj).target;
                genreRadioFragment.searchPending = true;
                genreRadioFragment.loadCountries();
                return;
            case 8:
                app.fragments.PodcastSearchFragment podFromCatFragment = (app.fragments.PodcastSearchFragment) ((LoadMoreScrollListener) obj).target;
                podFromCatFragment.hasMore = true;
                podFromCatFragment.loadPodcasts();
                return;
            // Negative codes and codes of 9 or more land here, so a wrong code becomes a cast of
            // the listener's target to RadioSearchFragment.
            default:
                app.fragments.RadioSearchFragment radioSearchFragment = (app.fragments.RadioSearchFragment) ((LoadMoreScrollListener) obj).target;
                radioSearchFragment.hasMore = true;
                radioSearchFragment.loadRadios();
                return;
        }
    }
}
