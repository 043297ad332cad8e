/*
 * Shows radio stations matching AppConfig.searchText as a paged vertical list and lets the user
 * play one. onCreateView wires the views, two scroll listeners and a floating button, then
 * requests the first page; the response goes to a ResponseDispatcher. Item taps go through
 * RadioSearchCallback via the AdHelper. While started, the fragment is registered on the app event
 * bus so a sticky CategoryItem event redraws the rows. updateEmptyState swaps the list for an
 * empty panel with a retry row when there are no radios.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.home.RadioAdapter;
import app.online.hungary.radio1.R;
import zk.RadioListener;
import app.dispatch.ResponseDispatcher;
import config.AppConfig;
import app.data.AdHelper;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.ScrollLoadListener;
import app.landalia.misc.AppHelper;
import model.CategoryItem;
import app.fetch.ContentLoadTask;

public class RadioSearchFragment extends Fragment{

    public AdHelper requestHelper;
    /**
     * Raw list of this search's results; RadioSearchCallback both compares it with
     * AppConfig.radioList and copies it there to decide and set what playback uses.
     */
    public ArrayList radios;
    public RadioAdapter radioListAdapter;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * Supplies the user id sent with each search request.
     */
    public AppHelper sessionManager;
    public RecyclerView radioList;
    public String errorMessage;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public static final int START_INDEX = 0;
    /**
     * Starts at 1 and goes into every request, so it selects which page loadRadios fetches.
     */
    public int page = 1;
    public Boolean loading = false;
    public Boolean hasMore = false;
    public FloatingActionButton fab;
    public Boolean searchPending = false;
    /**
     * Receives search-box text events once onCreateOptionsMenu attaches it to the SearchView.
     */
    public final ResponseHandler queryListener = new ResponseHandler(3, this);
    public AdLoader adLoader;

    @Override
    public final void onStart() {
        E = true;
        // Registered here and unregistered in onStop, so onEquilizerChange only runs while the
        // fragment is started; a sticky event posted while stopped is delivered on the next
        // registration.
        g4.AppEventBus.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        g4.AppEventBus.getInstance().unregister(this);
        E = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        ((MainActivity) N()).getSupportActionBar().setTitle(p(R.string.search_radio));
        ((MainActivity) N()).updateBadges(5);

        sessionManager = new AppHelper(g());
        // Built before loadRadios, which needs it for both the network check and the request.
        requestHelper = new AdHelper(g(), new RadioSearchCallback(this));
        // Created here, before the first load, because updateEmptyState and RadioSearchCallback
        // read it.
        radios = new ArrayList<>();

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);
        radioList = rootView.findViewById(R.id.rv);
        radioList.setHasFixedSize(true);
        g();
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        radioList.setLayoutManager(layoutManager);
        radioList.setItemAnimator(new DefaultItemAnimator());
        radioList.setHasFixedSize(true);
        radioList.setNestedScrollingEnabled(false);
        radioList.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager, 11));
        radioList.addOnScrollListener(new ScrollLoadListener(this, layoutManager, 6));

        /*
         * On Floating action button button click listener scroll to top
         **/
        fab.setOnClickListener(new RadioSearchClickListener(this, 1));

        // The first page is fetched right away with whatever search text is current.
        loadRadios();
        setHasOptionsMenu(true);
        return rootView;
    }

    public final void loadRadios() {
        if (requestHelper.isNetworkAvailable()) {
            // Unlike the podcast and country searches, this request also carries the user id from
            // AppHelper and leaves the final string argument empty.
            new ContentLoadTask((RadioListener) new ResponseDispatcher(this, 29),
                    requestHelper.buildRequest("get_search_radio", this.page, "", "", AppConfig.searchText, "", sessionManager.getUid(), "", "", "", "", "", "", "", null))
                    .execute(new String[0]);
        } else {
            // Offline, the message is set before updateEmptyState, which shows it in the empty
            // panel.
            errorMessage = p(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (radios.isEmpty()){
            // The progress bar ends INVISIBLE in both branches, so it always keeps its layout
            // space.
            progressBar.setVisibility(View.INVISIBLE);
            radioList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Cleared first so repeated calls leave a single empty row.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View emptyView = inflater.inflate(R.layout.row_empty, null);

            TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(errorMessage);

            View rlEmptyTry = emptyView.findViewById(R.id.ll_empty_try);
            // Index 0 makes the retry row call loadRadios again with the same page and search
            // text.
            rlEmptyTry.setOnClickListener(new RadioSearchClickListener(this, 0));

            emptyLayout.addView(emptyView);
        } else {
            radioList.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem equalizerModel) {
        // The null check covers an event that arrives before any adapter is set; removing the
        // sticky event stops it from being delivered again on the next onStart.
        if (radioListAdapter != null) radioListAdapter.notifyDataSetChanged();
        g4.AppEventBus.getInstance().removeStickyEvent(equalizerModel);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so the search menu replaces existing items rather than adding to them.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
    }
}
