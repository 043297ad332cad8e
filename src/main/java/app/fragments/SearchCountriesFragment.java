/*
 * Shows countries matching AppConfig.searchText as a paged grid fetched from the server.
 * onCreateView builds the views with a span lookup and a load-more scroll listener, then requests
 * the first page. The response goes to a LoadCallback, and the AdHelper is built with a
 * CountryClickListener bound to this fragment. Search-box text events go to the TaggedCallback
 * held in queryListener. updateEmptyState swaps the grid for an empty panel with a retry row when
 * no countries are loaded.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.view.IndexedClickListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;

import app.home.CategoryAdAdapter;
import app.online.hungary.radio1.R;
import zk.CountryListener;
import common.LoadCallback;
import config.AppConfig;
import grid.GridSpanLookup;
import app.data.AdHelper;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.TaggedCallback;
import app.fetch.ContentLoadTask;

public class SearchCountriesFragment extends Fragment {

    public AdHelper requestHelper;
    /**
     * Raw list of loaded countries; updateEmptyState chooses between the grid and the empty panel
     * by whether it is empty.
     */
    public ArrayList countries;
    public CategoryAdAdapter countryAdapter;
    public GridLayoutManager gridManager;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public RecyclerView countryList;
    public String errorMessage = "";
    public Boolean loading = false;
    /**
     * Starts at 1 and goes into every request, so it selects which page loadCountries fetches.
     */
    public int page = 1;
    /**
     * Stays 0 unless AppConfig.evenGridEnabled is true when the view is created.
     */
    public int evenCount = 0;
    public Boolean hasMore = false;
    public AdLoader adLoader;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public static final int START_INDEX = 0;
    public Boolean searchPending = false;
    /**
     * Created with the fragment so onCreateOptionsMenu can attach it directly to the SearchView.
     */
    public final TaggedCallback queryListener = new TaggedCallback(this, 9);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        ((MainActivity) N()).getSupportActionBar().setTitle(p(R.string.search_countries));
        ((MainActivity) N()).updateBadges(5);

        // Needed before loadCountries below for both the network check and the request.
        requestHelper = new AdHelper(N(), new CountryClickListener(this));
        countries = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        countryList = rootView.findViewById(R.id.rv);

        g();
        gridManager = new GridLayoutManager(3);
        GridSpanLookup gridSpanLookup = new GridSpanLookup(3, this);
        gridManager.setSpanSizeLookup(gridSpanLookup);
        countryList.setLayoutManager(gridManager);
        countryList.setItemAnimator(new DefaultItemAnimator());
        countryList.setHasFixedSize(true);
        countryList.addOnScrollListener(new LoadMoreScrollListener(this, gridManager, 9));

        if (Boolean.TRUE.equals(AppConfig.evenGridEnabled)) {
            // Odd grid sizes round up to even: gridSize 3 becomes 4, gridSize 6 stays 6.
            evenCount = AppConfig.gridSize % 2 != 0 ? AppConfig.gridSize + 1 : AppConfig.gridSize;
        }

        // The first page is requested at once, before the options menu is enabled.
        loadCountries();
        setHasOptionsMenu(true);
        return rootView;
    }

    public final void loadCountries() {
        if (requestHelper.isNetworkAvailable()) {
            // Same request shape as the podcast search but for "cou_list"; the result arrives in
            // the LoadCallback, not back in this method.
            new ContentLoadTask((CountryListener) new LoadCallback(this, 28),
                    requestHelper.buildRequest("cou_list", this.page, "", "", AppConfig.searchText, "", "", "", "", "", "", "", "", "search", null))
                    .execute(new String[0]);
        } else {
            // Offline, no request is made; the message is stored first because updateEmptyState
            // puts errorMessage in the panel.
            errorMessage = p(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        // With results the progress bar is GONE; in the empty case it is only INVISIBLE, keeping
        // its space.
        if (!countries.isEmpty()) {
            countryList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            countryList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Cleared first so repeated calls leave only one empty row inside emptyLayout.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View emptyView = inflater.inflate(R.layout.row_empty, null);

            TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(errorMessage);

            View rlEmptyTry = emptyView.findViewById(R.id.ll_empty_try);
            rlEmptyTry.setOnClickListener(new IndexedClickListener(this, 23));

            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so the search menu replaces existing items instead of adding to them.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // Shown in the action bar when there is room, expanding into its SearchView in place.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
    }
}
