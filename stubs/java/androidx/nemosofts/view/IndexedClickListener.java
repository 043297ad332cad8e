// Stand-in for androidx.nemosofts.view.IndexedClickListener (the maker's library): a click listener whose index picks the action.
package androidx.nemosofts.view;

import android.app.Activity;
import android.view.View;

import app.fragments.PodcastSearchFragment;
import app.fragments.SearchCountriesFragment;

/**
 * One click listener for several screens; the index given with the target picks what a click
 * does: 14 goes back from an activity (the web page's toolbar), 23 reloads the country search
 * and 24 reloads the podcast search (their empty view's retry row).
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        if (index != 14 && index != 23 && index != 24) {
            throw new IllegalArgumentException("Unknown click index " + index);
        }
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 23:
                ((SearchCountriesFragment) target).loadCountries();
                break;
            case 24:
                ((PodcastSearchFragment) target).loadPodcasts();
                break;
            default:
                ((Activity) target).onBackPressed();
                break;
        }
    }
}
