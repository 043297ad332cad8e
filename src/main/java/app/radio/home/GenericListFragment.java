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

import app.callbacks.LoadMoreScrollListener;
import app.callbacks.TaggedCallback;
import app.data.AdHelper;
import app.fetch.ContentLoadTask;
import app.home.CategoryAdAdapter;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import zk.CountryListener;

/**
 * Country grid of the countries drawer item, paged from "cou_list". Opened from a home section's
 * "view all" (arguments "ishome" and "id"), it lists that section's countries. TaggedCallback
 * kind 4 fills it.
 */
public class GenericListFragment extends s_2 {

    public AppHelper sharedPref;
    public AdHelper apiHelper;

    public ArrayList itemList;
    public final ArrayList nativeAds = new ArrayList<>();
    public CategoryAdAdapter adapter;
    public AdLoader adLoader;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMessage = "";

    /** A native ad slot follows every adInterval countries. */
    public final int adInterval = 9;
    public int page = 1;
    /** Home section id, empty for the plain country list. */
    public String homeId = "";
    /** isLastPage: no more pages; isLoadMore: the first page is shown; isLoading: busy. */
    public Boolean isLastPage = false, isLoadMore = false, isLoading = false;

    public GenericListFragment() {
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);

        if (f != null && f.getBoolean("ishome", false)) {
            homeId = f.getString("id", "");
        }
        sharedPref = new AppHelper(g());
        apiHelper = new AdHelper(g(), new ClickCallback(this));
        itemList = new ArrayList<>();

        progressBar = view.findViewById(R.id.pb);
        emptyView = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);
        GridLayoutManager grid = new GridLayoutManager(3);
        recyclerView.setLayoutManager(grid);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.i(new LoadMoreScrollListener(this, grid, 4));

        loadData();
        return view;
    }

    /** Requests the current page; offline, only the message is set. */
    public final void loadData() {
        if (apiHelper.isNetworkAvailable()) {
            new ContentLoadTask((CountryListener) new TaggedCallback(this, 4),
                    apiHelper.buildRequest("cou_list", page, homeId, "", "", "", sharedPref.getUid(), "", "", "", "", "", "",
                            homeId.isEmpty() ? "" : "home", null))
                    .execute(new String[0]);
        } else {
            isLoading = false;
            errorMessage = p(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /** Shows the grid while it holds countries, otherwise the message row with a retry action. */
    public final void setEmpty() {
        progressBar.setVisibility(View.INVISIBLE);
        if (!itemList.isEmpty()) {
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
