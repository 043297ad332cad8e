package fragment;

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

import java.util.ArrayList;

import app.callbacks.TaggedCallback;
import app.data.AdHelper;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.home2.HomeAdapter;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;

/**
 * The home screen MainActivity opens first: the sections of "get_home" (banners, recently
 * played, latest, trending and the server's own sections), each with its "view all". TaggedCallback
 * kind 3 builds the sections adapter; a submitted search opens the search screen.
 */
public class DashboardFragment extends s_2 {

    public AppHelper sharedPref;
    public AdHelper apiHelper;

    public final ArrayList sectionList = new ArrayList<>();
    public HomeAdapter adapter;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMessage = "";

    public final ResponseDispatcher queryListener = new ResponseDispatcher(this, 22);

    public DashboardFragment() {
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);

        sharedPref = new AppHelper(g());
        apiHelper = new AdHelper(g());

        progressBar = view.findViewById(R.id.pb);
        emptyView = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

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

    /** Requests the home sections; offline, only the message is set. */
    public final void loadData() {
        if (apiHelper.isNetworkAvailable()) {
            sectionList.clear();
            new ContentLoadTask(new TaggedCallback(this, 3),
                    apiHelper.buildRequest("get_home", 0, "", "", "", "", sharedPref.getUid(), "", "", "", "", "", "", "", null))
                    .execute(new String[0]);
        } else {
            errorMessage = p(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /** Shows the sections once loaded, otherwise the message row with a retry action. */
    public final void setEmpty() {
        progressBar.setVisibility(View.INVISIBLE);
        if (!sectionList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.removeAllViews();
            View row = ((LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) row.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            row.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadData());
            emptyView.addView(row);
        }
    }
}
