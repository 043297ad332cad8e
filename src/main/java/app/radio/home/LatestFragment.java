package app.radio.home;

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
import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callback.MultiCallback;
import app.callbacks.LoadMoreScrollListener;
import app.data.AdHelper;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.home.RadioAdapter;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import fragment.LatestFragmentListener;
import zk.RadioListener;

/**
 * Latest stations, paged from "get_latest". ResponseDispatcher kind 23 fills the list; scrolling
 * to the end loads the next page until an empty page marks the list as over.
 */
public class LatestFragment extends s_2 {

    public AppHelper sharedPref;
    public AdHelper apiHelper;

    public ArrayList arrayList;
    public final ArrayList nativeAds = new ArrayList<>();
    public RadioAdapter adapter;
    public AdLoader adLoader;

    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMsg = "";

    /** Next page to request; starts at 1. */
    public int page = 1;
    /** isOver: the last page was reached; isScroll: a page is already shown; isLoading: busy. */
    public Boolean isOver = false, isScroll = false, isLoading = false;

    /** Submitting a search opens the radio search screen over this one. */
    public final MultiCallback queryListener = new MultiCallback(this, 27);

    public LatestFragment() {
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);

        sharedPref = new AppHelper(g());
        apiHelper = new AdHelper(g(), new LatestFragmentListener(this));
        arrayList = new ArrayList<>();

        emptyView = view.findViewById(R.id.fl_empty);
        fab = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.i(new LoadMoreScrollListener(this, llm, 5));

        fab.setOnClickListener(v -> recyclerView.h0(0));

        loadData();
        S();
        return view;
    }

    @Override
    public final void u(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
    }

    /** Requests the current page; offline, only the message is set. */
    public final void loadData() {
        if (apiHelper.isNetworkAvailable()) {
            new ContentLoadTask((RadioListener) new ResponseDispatcher(this, 23),
                    apiHelper.buildRequest("get_latest", page, "", "", "", "", sharedPref.getUid(), "", "", "", "", "", "", "", null))
                    .execute(new String[0]);
        } else {
            isLoading = false;
            errorMsg = p(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /** Shows the list while it holds stations, otherwise the message row with a retry action. */
    public final void setEmpty() {
        progressBar.setVisibility(View.INVISIBLE);
        if (!arrayList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.removeAllViews();
            View row = ((LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) row.findViewById(R.id.tv_empty_msg)).setText(errorMsg);
            row.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadData());
            emptyView.addView(row);
        }
    }
}
