/*
 * Switches the main screen's bottom tabs. Each mode maps to a tab index and a fragment: 0
 * dashboard, 1 latest, 2 trending, 3 categories, and every other value the recent tab at index 4.
 * A fragment is opened only when its tab is not already active, so a repeated tap does not replace
 * the fragment on show. updateBadges still runs on every click with the chosen index.
 */
package app.callbacks;

import android.view.View;

import app.online.hungary.radio1.R;

import app.radio.home.CategoriesFragment;
import app.radio.home.LatestFragment;
import app.radio.home.LatestFragment2;
import app.radio.home.TrendingFragment;

import fragment.DashboardFragment;

import lantevik.landalia.activity.MainActivity;

public final class MainTabClickListener implements View.OnClickListener{

    private final MainActivity activity;
    private final int mode;

    public MainTabClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        int currentItem;
        switch (mode) {
            case 0:
                currentItem = 0;
                if (!activity.tabHome.isActive()) {
                    activity.openFragment(new DashboardFragment(),activity.getString(R.string.dashboard),activity.fragmentManager);
                }
                break;
            case 1:
                currentItem = 1;
                if (!activity.tabLatest.isActive()) {
                    activity.openFragment(new LatestFragment(),activity.getString(R.string.latest),activity.fragmentManager);
                }
                break;
            case 2:
                currentItem = 2;
                if (!activity.tabTrending.isActive()) {
                    activity.openFragment(new TrendingFragment(),activity.getString(R.string.trending),activity.fragmentManager);
                }
                break;
            case 3:
                currentItem = 3;
                if (!activity.tabCategories.isActive()) {
                    activity.openFragment(new CategoriesFragment(),activity.getString(R.string.categories),activity.fragmentManager);
                }
                break;
            default:
                // Negative modes and anything above 3 land here, so index 4 is also the fallback.
                currentItem = 4;
                if (!activity.tabRecent.isActive()) {
                    activity.openFragment(new LatestFragment2(),activity.getString(R.string.recently),activity.fragmentManager);
                }
                break;

        }
        // Runs even when no fragment was opened; tapping the already active trending tab still
        // calls updateBadges(2).
        activity.updateBadges(currentItem);
    }
}
