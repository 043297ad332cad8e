/*
 * onStart runs before a page load, and onListResult handles the server's reply by writing into the
 * fragment's shared fields: countries, page, countryAdapter, hasMore, errorMessage and loading. A
 * result of "1" means success, but a status of "-1" inside a success opens the unauthorized-access
 * dialog instead of showing items.
 */
package common;

import android.view.View;

import java.util.ArrayList;

import app.callback.MultiCallback;
import app.fragments.CountryClickListener;
import app.fragments.SearchCountriesFragment;
import app.home.CategoryAdAdapter;
import app.online.hungary.radio1.R;
import config.AppConfig;
import zk.CountryListener;

/**
 * Shows the pages of the country search in its fragment (kind 28): the first page builds the
 * grid's adapter, later pages are appended. Every AppConfig.nativeAdInterval countries a null entry
 * leaves room for a native ad when those are on. An empty page or a failed load ends paging.
 */
public final class LoadCallback implements CountryListener {
    public final SearchCountriesFragment fragment;
    public final int kind;

    public LoadCallback(SearchCountriesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        // Only the first load hides the list behind the progress bar; later pages keep the list
        // visible.
        if (fragment.countries.isEmpty()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.countryList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListResult(String result, String status, String message, ArrayList items) {
        // Returns without touching any view or the loading flag when g() gives null.
        if (fragment.g() == null) {
            return;
        }
        if ("1".equals(result)) {
            if ("-1".equals(status)) {
                new MultiCallback(fragment.g(), fragment.p(R.string.err_unauthorized_access), message);
            } else if (items.isEmpty()) {
                // An empty page and a server failure (below) set the same fields; only the error
                // message differs.
                fragment.hasMore = Boolean.TRUE;
                fragment.errorMessage = fragment.p(R.string.err_no_data_found);
                if (fragment.countryAdapter != null) {
                    fragment.countryAdapter.hideProgress();
                }
                fragment.updateEmptyState();
            } else {
                for (Object item : items) {
                    fragment.countries.add(item);
                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled)) {
                        // Counts the countries added since the last null marker, or the whole list
                        // when there is none, because lastIndexOf then gives -1. With an interval
                        // of 6: after six countries, sinceAd is 6 - 0 = 6 and a null follows at
                        // index 6. After six more, the size is 13 and sinceAd is 13 - 7 = 6 again.
                        // Math.max keeps an interval of 0 or less from dividing by zero.
                        int sinceAd = fragment.countries.size() - (fragment.countries.lastIndexOf(null) + 1);
                        if (sinceAd % Math.max(1, AppConfig.nativeAdInterval) == 0) {
                            fragment.countries.add(null);
                        }
                    }
                }
                // The page count advances only for pages that had items.
                fragment.page++;
                // The first non-empty page builds the adapter over the same countries list. Later
                // pages change that list in place, so a notify is enough.
                if (fragment.countryAdapter == null) {
                    fragment.countryAdapter = new CategoryAdAdapter(fragment.g(), fragment.countries,
                            new CountryClickListener(fragment));
                    fragment.countryList.setAdapter(fragment.countryAdapter);
                } else {
                    fragment.countryAdapter.notifyDataSetChanged();
                }
                fragment.updateEmptyState();
            }
        } else {
            fragment.hasMore = Boolean.TRUE;
            fragment.errorMessage = fragment.p(R.string.err_server);
            if (fragment.countryAdapter != null) {
                fragment.countryAdapter.hideProgress();
            }
            fragment.updateEmptyState();
        }
        // Reached on every path except the early return, so loading is cleared after errors and
        // after the unauthorized dialog too.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = Boolean.FALSE;
    }
}
