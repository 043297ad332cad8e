package app.radio.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import app.callback.MultiCallback;
import app.callbacks.LoadMoreScrollListener;
import app.data.AdHelper;
import app.fetch.ContentLoadTask;
import app.home.HomeAdapter;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import fragment.CategoryAdListener;
import zk.CategoryListener;

/**
 * Category grid of the categories tab and drawer item, paged from "cat_list". Opened from a home
 * section's "view all" (arguments "ishome" and "id"), it lists that section's categories.
 * MultiCallback type 26 fills it.
 */
public class CategoriesFragment extends s_2 {

    public AppHelper sharedPref;
    public AdHelper apiHelper;

    public ArrayList items;
    public final ArrayList nativeAds = new ArrayList<>();
    public HomeAdapter adapter;
    public AdLoader adLoader;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public String errorMessage = "";

    /** Cells per row; a native ad slot follows every full run of rows. */
    public final int columnCount = 3;
    public int pageNumber = 1;
    /** Home section id, empty for the plain category list. */
    public String homeId = "";
    /** hasEmptyResult: no more pages; hasLoadedOnce: the first page is shown; isLoading: busy. */
    public Boolean hasEmptyResult = false, hasLoadedOnce = false, isLoading = false;

    public CategoriesFragment() {
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);

        if (f != null && f.getBoolean("ishome", false)) {
            homeId = f.getString("id", "");
        }
        sharedPref = new AppHelper(g());
        apiHelper = new AdHelper(g(), new CategoryAdListener(this));
        items = new ArrayList<>();

        progressBar = view.findViewById(R.id.pb);
        emptyLayout = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);
        GridLayoutManager grid = new GridLayoutManager(columnCount);
        recyclerView.setLayoutManager(grid);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.i(new LoadMoreScrollListener(this, grid, 3));

        loadData();
        return view;
    }

    /** Requests the current page; offline, only the message is set. */
    public final void loadData() {
        if (apiHelper.isNetworkAvailable()) {
            new ContentLoadTask((CategoryListener) new MultiCallback(this, 26),
                    apiHelper.buildRequest("cat_list", pageNumber, homeId, "", "", "", sharedPref.getUid(), "", "", "", "", "", "",
                            homeId.isEmpty() ? "" : "home", null))
                    .execute(new String[0]);
        } else {
            isLoading = false;
            errorMessage = p(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    /** Shows the grid while it holds categories, otherwise the message row with a retry action. */
    public final void updateEmptyState() {
        progressBar.setVisibility(View.INVISIBLE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.removeAllViews();
            View row = ((LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) row.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            row.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadData());
            emptyLayout.addView(row);
        }
    }
}
