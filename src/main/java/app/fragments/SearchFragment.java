/*
 * Shows grouped search results for the shared AppConfig.searchText in a vertical list.
 * onCreateView sets up the state, and loadSearch sends a "get_search" request whose type-0
 * ResponseHandler shows the progress bar, appends each batch to sections and installs a new
 * HomeSectionAdapter. updateEmptyView switches between that list and an empty panel with a retry
 * button. While the fragment is started, it is registered on EventBus and refreshes the nested
 * radio list when a sticky CategoryItem event arrives.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;
import app.online.hungary.radio1.R;
import app.callbacks.TaggedCallback;
import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import app.data.AdHelper;
import app.home.HomeSectionAdapter;
import model.CategoryItem;

import com.facebook.internal.SearchTask;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public String errorMessage;
    /**
     * Null until the first non-empty batch, after which ResponseHandler replaces it with each new
     * batch.
     */
    public HomeSectionAdapter adapter;
    public AdHelper connectionHelper;
    /**
     * Accumulates every batch that ResponseHandler receives and is the sole input to
     * updateEmptyView.
     */
    public ArrayList sections;
    public final TaggedCallback queryListener = new TaggedCallback(this, 8);

    @Override
    public final void onStart() {
        // Each register here is paired with the unregister in onStop().
        E = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        E = true;
    }

    /**
     * Offline, it sets an error message and shows the empty panel without sending a request;
     * online, it requests page 0 with the current search text.
     */
    public final void loadSearch() {
        if (connectionHelper.isNetworkAvailable()) {
            SearchTask loadApp = new SearchTask(
                    new ResponseHandler(0, this),
                    connectionHelper.buildRequest("get_search", 0, "", "", AppConfig.searchText, "","", "" ,"", "", "", "", "", "", null)
            );
            loadApp.execute();
        } else {
            errorMessage = p(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    @SuppressLint("InflateParams")
    public final void updateEmptyView() {
        // Visibility follows sections, not the adapter, so sections must already hold the loaded
        // rows.
        if (!sections.isEmpty()) {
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
            // Retry sends the same search again with the current AppConfig.searchText.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(view -> loadSearch());

            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first keeps the search item from appearing next to, or on top of, items another
        // menu inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // The search item shows in the bar when there is room and collapses into its action view.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Submitted queries go to queryListener.
        searchView.setOnQueryTextListener(queryListener);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        setHasOptionsMenu(true);
        // Unlike CategoriesFragment, this helper gets no click or ad listener.
        connectionHelper = new AdHelper(N());
        // sections must exist before loadSearch, whose offline path calls updateEmptyView.
        sections = new ArrayList<>();

        ((MainActivity) N()).getSupportActionBar().setTitle(p(R.string.search));
        ((MainActivity) N()).updateBadges(5);

        progressBar = view.findViewById(R.id.pb_home);
        emptyLayout = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv_home);

        g();
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // The request starts at once, using whatever search text was stored before this view was
        // created.
        loadSearch();

        return view;
    }

    /*Equilizer events*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem event) {
        if (adapter != null) {
            try {
                if (adapter.radioAdapter != null)
                    adapter.radioAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removing the sticky event stops it from being delivered again at the next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
