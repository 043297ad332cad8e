/*
 * Shows podcasts matching AppConfig.searchText as a paged grid fetched from the server.
 * onCreateView builds the views, attaches a span lookup and a load-more scroll listener, then
 * requests the first page. The response goes to a TaggedCallback bound to this fragment, and the
 * search box's text events go to a ResponseHandler. Item taps and native ads reach
 * PodcastSearchCallback through the AdHelper. updateEmptyState switches between the grid and an
 * empty panel with a retry row.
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

import app.home.HomeAdsAdapter;
import app.online.hungary.radio1.R;
import zk.PodcastListener;
import config.AppConfig;
import grid.GridSpanLookup;
import app.data.AdHelper;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.TaggedCallback;
import model.AlbumItem;
import app.fetch.ContentLoadTask;

public class PodcastSearchFragment extends Fragment {

    /**
     * Built in onCreateView with a PodcastSearchCallback; loadPodcasts uses it for both the
     * network check and the request, so it must exist first.
     */
    public AdHelper requestHelper;
    public ArrayList<AlbumItem> podcasts;
    public HomeAdsAdapter podcastAdapter;
    public GridLayoutManager gridManager;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public Boolean loading = false;
    /**
     * Starts at 1 and is passed to buildRequest on every load, so it selects which page of the
     * same search loadPodcasts fetches.
     */
    public int page = 1;
    /**
     * Stays 0 unless AppConfig.evenGridEnabled is true when the view is created.
     */
    public int evenCount = 0;
    public Boolean hasMore = false;
    public String errorMessage;
    public RecyclerView podcastList;
    public AdLoader adLoader;
    /**
     * Final, so one list is kept for the fragment's life; PodcastSearchCallback appends to it and
     * gives the adapter the whole list.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public static final int START_INDEX = 0;
    public Boolean searchPending = false;
    /**
     * Created with the fragment so onCreateOptionsMenu can attach it to the SearchView whenever
     * the menu is built.
     */
    public final ResponseHandler queryListener = new ResponseHandler(2, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        ((MainActivity) N()).getSupportActionBar().setTitle(p(R.string.search_podcasts));
        ((MainActivity) N()).updateBadges(5);

        // Must come before loadPodcasts below, which calls into requestHelper.
        requestHelper = new AdHelper(N(), new PodcastSearchCallback(this));
        podcasts = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        podcastList = rootView.findViewById(R.id.rv);

        g();
        gridManager = new GridLayoutManager(2);
        GridSpanLookup gridSpanLookup = new GridSpanLookup(4, this);
        gridManager.setSpanSizeLookup(gridSpanLookup);
        podcastList.setLayoutManager(gridManager);
        podcastList.setItemAnimator(new DefaultItemAnimator());
        podcastList.setHasFixedSize(true);
        podcastList.addOnScrollListener(new LoadMoreScrollListener(this, gridManager, 10));

        if (Boolean.TRUE.equals(AppConfig.evenGridEnabled)) {
            // Rounds an odd grid size up to the next even number: gridSize 5 gives 6, gridSize 4
            // stays 4.
            evenCount = AppConfig.gridSize % 2 != 0 ? AppConfig.gridSize + 1 : AppConfig.gridSize;
        }

        // The first page is requested at once with whatever search text is current; the options
        // menu is enabled afterwards.
        loadPodcasts();
        setHasOptionsMenu(true);
        return rootView;
    }

    public final void loadPodcasts() {
        if (requestHelper.isNetworkAvailable()) {
            // The request carries the current page, AppConfig.searchText and the literal "search";
            // its result arrives in the TaggedCallback, not in this method.
            new ContentLoadTask((PodcastListener) new TaggedCallback(this, 10),
                    requestHelper.buildRequest("podcasts_list", this.page, "", "", AppConfig.searchText, "", "", "", "", "", "", "", "", "search", null))
                    .execute(new String[0]);
        } else {
            // Offline, no request is made; the message is stored first because updateEmptyState
            // shows errorMessage in the empty panel.
            errorMessage = p(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        // With results the progress bar is GONE; with none it is only INVISIBLE, so it keeps its
        // layout space.
        if (!podcasts.isEmpty()){
            podcastList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            podcastList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps repeated calls from stacking several empty rows inside
            // emptyLayout.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View emptyView = inflater.inflate(R.layout.row_empty, null);

            TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(errorMessage);

            View rlEmptyTry = emptyView.findViewById(R.id.ll_empty_try);
            rlEmptyTry.setOnClickListener(new IndexedClickListener(this, 24));

            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so the inflated search menu replaces any items already present instead of
        // adding to them.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // The search item shows in the action bar when there is room and expands into its
        // SearchView in place.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
    }
}
