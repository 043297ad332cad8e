package app.radio.home;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import app.callbacks.LoadMoreScrollListener;
import app.data.AdHelper;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import app.util.ListUtils;
import gl.ApiRequest;
import interfaces.InterAdListener;

/**
 * What the list fragments share: the list with its progress bar and the message row shown in its
 * place (with a retry action), the page request sent only when the device is online, the native
 * ads collected for the list, the paged grid of fragment_list_normal and the search item of the
 * options menu. Each fragment names its rows and sends its own request.
 */
public abstract class ListStateFragment extends Fragment {

    public AppHelper sharedPref;
    public AdHelper apiHelper;

    public final ArrayList nativeAds = new ArrayList<>();
    public AdLoader adLoader;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMessage = "";

    /** Home section id, empty for the plain list. */
    public String homeId = "";
    /** A page request is on its way. */
    public Boolean isLoading = false;
    /** Where a search submitted in the options menu goes, once showSearch has added it. */
    public SearchView.OnQueryTextListener searchListener;

    /** The rows the list shows. */
    public abstract ArrayList rows();

    /** Sends the request of the current page. */
    public abstract void request();

    /** The message shown in place of the rows (LatestFragment and PodcastsFragment keep it as errorMsg). */
    public String message() {
        return errorMessage;
    }

    public void setMessage(String message) {
        errorMessage = message;
    }

    /** Makes the helpers (listener hears the interstitial's clicks) and finds the list's views. */
    public void findViews(View view, InterAdListener listener) {
        sharedPref = new AppHelper(g());
        apiHelper = new AdHelper(g(), listener);
        progressBar = view.findViewById(R.id.pb);
        emptyView = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);
    }

    /** Inflates layout and finds its views; its list is laid out by manager. */
    public final View inflateList(LayoutInflater inflater, ViewGroup container, int layout, InterAdListener listener, LinearLayoutManager manager) {
        View view = inflater.inflate(layout, container, false);
        findViews(view, listener);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    /**
     * The paged grid of columns cells; opened from a home section's "view all" (arguments "ishome"
     * and "id") it lists that section's. mode is this fragment's LoadMoreScrollListener case.
     */
    public final View createGrid(LayoutInflater inflater, ViewGroup container, InterAdListener listener, int columns, int mode) {
        if (mArguments != null && mArguments.getBoolean("ishome", false)) {
            homeId = mArguments.getString("id", "");
        }
        GridLayoutManager grid = new GridLayoutManager(columns);
        View view = inflateList(inflater, container, R.layout.fragment_list_normal, listener, grid);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, grid, mode));

        loadData();
        return view;
    }

    /** Gives the options menu a search item; a submitted search goes to queryListener. */
    public final void showSearch(SearchView.OnQueryTextListener queryListener) {
        searchListener = queryListener;
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(searchListener);
    }

    /** The request of page of method, a home section's when homeId is set. */
    public final ApiRequest pageRequest(String method, int page) {
        return apiHelper.buildRequest(method, page, homeId, "", "", "", sharedPref.getUid(), "", "", "", "", "", "",
                homeId.isEmpty() ? "" : "home", null);
    }

    /** Requests the current page; offline, only the message is set. */
    public final void loadData() {
        if (apiHelper.isNetworkAvailable()) {
            request();
        } else {
            isLoading = false;
            setMessage(p(R.string.err_internet_not_connected));
            setEmpty();
        }
    }

    /** Shows the list while it holds rows, otherwise the message row with a retry action. */
    public final void setEmpty() {
        ListUtils.showListOrMessage(g(), progressBar, recyclerView, emptyView, !rows().isEmpty(), message(), v -> loadData());
    }
}
