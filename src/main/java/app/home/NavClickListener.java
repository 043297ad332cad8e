/*
 * Turns a tap on a section's "view all" into a fragment switch. The section number picks the
 * fragment class and its title string, and MainActivity.openFragment shows the fragment through
 * the activity's fragmentManager.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragments.CategoriesFragment;
import app.fragments.PodcastSearchFragment;
import app.fragments.RadioSearchFragment;
import app.fragments.SearchCountriesFragment;
import app.online.hungary.radio1.R;
import lantevik.landalia.activity.MainActivity;

/**
 * "View all" of a search result section in HomeSectionAdapter: opens the full search of that kind
 * (0 categories, 1 countries, 2 podcasts, 3 stations) for the same search text.
 */
public final class NavClickListener implements View.OnClickListener {
    public final HomeSectionAdapter adapter;
    public final int section;

    public NavClickListener(HomeSectionAdapter adapter, int section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be a MainActivity; any other context throws
        // ClassCastException at this cast.
        MainActivity activity = (MainActivity) adapter.context;
        Fragment fragment;
        int title;
        switch (section) {
            case 0:
                fragment = new CategoriesFragment();
                title = R.string.categories;
                break;
            case 1:
                fragment = new SearchCountriesFragment();
                title = R.string.countries;
                break;
            case 2:
                fragment = new PodcastSearchFragment();
                title = R.string.podcasts;
                break;
            // Section 3 and any other value fall through to the station search.
            default:
                fragment = new RadioSearchFragment();
                title = R.string.radio;
                break;
        }
        // The title resource is turned into text before the switch is handed to openFragment.
        activity.openFragment(fragment, activity.getString(title), activity.fragmentManager);
    }
}
