/*
 * Shows a three-column grid of categories loaded page by page from a "cat_list" request filtered
 * by the shared AppConfig.searchText. onCreateView builds the helper, list, views and layout
 * manager, then calls loadCategories. A type-1 ResponseHandler writes results back into this
 * fragment's public fields (categories, page, adapter, errorMessage, noData, isLoading).
 * updateEmptyView switches between the grid and an empty panel whose retry button calls
 * loadCategories again. CategoryClickListener turns taps into an interstitial ad request and then
 * a RadioByActivity launch.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;
import app.callbacks.LoadMoreScrollListener;
import config.AppConfig;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.data.AdHelper;
import app.home.HomeAdapter;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;

public class CategoriesFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public String errorMessage;
    /**
     * Set to true by ResponseHandler when a successful response carries no categories.
     */
    public Boolean noData;
    public Boolean isAdapterSet;
    /**
     * Starts at 1 and is advanced by ResponseHandler only after a non-empty page, so the next
     * loadCategories call requests the following page; for example, page 1 returning 12 items
     * moves it to 2.
     */
    public int page;
    public AdHelper connectionHelper;
    public GridLayoutManager gridLayoutManager;

    /**
     * Holds every loaded page; HomeAdapter is built over this same list, so appended rows show
     * after notifyDataSetChanged.
     */
    public ArrayList categories;
    public HomeAdapter adapter;
    /**
     * Cleared by ResponseHandler.onListResult once a response has been handled.
     */
    public Boolean isLoading;
    public final ResponseDispatcher searchListener = new ResponseDispatcher(this, 27);

    public CategoriesFragment() {
        isLoading = false;
        errorMessage = "";
        page = 1;
        noData = false;
        isAdapterSet = false;
    }

    /**
     * Offline, it sets an error message and shows the empty panel without sending a request;
     * online, it sends the current page, and the type-1 handler routes the callbacks to the
     * category branches of onStart and onListResult.
     */
    public final void loadCategories() {
        if (connectionHelper.isNetworkAvailable()) {
            ContentLoadTask loadCategory = new ContentLoadTask(
                    new ResponseHandler(1, this),
                    connectionHelper.buildRequest("cat_list", page, "", "", AppConfig.searchText, "", "", "", "","", "", "", "", "search", null)
            );
            loadCategory.execute();
        } else {
            errorMessage = p(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    @SuppressLint("InflateParams")
    public final void updateEmptyView() {
        // Reads categories, so it must not run before onCreateView has created that list.
        if (!categories.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clears the previous empty row so that repeated calls do not stack panels.
            emptyLayout.removeAllViews();
            LayoutInflater emptyInflater = (LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = emptyInflater.inflate(R.layout.row_empty, null);

            TextView emptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
            emptyMsg.setText(errorMessage);
            // Retry requests the same page again, because page only advances on a non-empty
            // result.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(view -> loadCategories());

            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(searchListener);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);
        // The listener also implements InterAdListener and is handed to AdHelper alongside the
        // activity.
        final CategoryClickListener listener = new CategoryClickListener(this);
        connectionHelper = new AdHelper(N(), listener);

        ((MainActivity) N()).getSupportActionBar().setTitle(p(R.string.search_categories));
        ((MainActivity) N()).updateBadges(5);

        // Created before loadCategories, because the offline path calls updateEmptyView and
        // ResponseHandler appends to this list.
        categories = new ArrayList<>();
        progressBar = view.findViewById(R.id.pb);
        emptyLayout = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);

        g();
        // The lookup set last replaces the first, so native ad rows and the row after the last
        // item span all three columns and category cells take one.
        gridLayoutManager = new GridLayoutManager(3);
        gridLayoutManager.setSpanSizeLookup(new CategorySpanSizeLookup(this, 0));
        gridLayoutManager.setSpanSizeLookup(new CategorySpanSizeLookup(this, 1));

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, gridLayoutManager, 8));

        // The first request is sent during view creation using whatever AppConfig.searchText holds
        // at that moment.
        loadCategories();
        setHasOptionsMenu(true);

        return view;
    }
}
