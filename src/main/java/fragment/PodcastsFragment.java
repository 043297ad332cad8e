package fragment;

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
import app.data.AdHelper;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.home.HomeAdsAdapter;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import zk.PodcastListener;

/**
 * Podcast grid of the podcasts drawer item, paged from "podcasts_list". Opened from a home
 * section's "view all" (arguments "ishome" and "id"), it lists that section's podcasts.
 * ResponseDispatcher kind 24 fills it; a tapped podcast opens its episodes.
 */
public class PodcastsFragment extends s_2 {

    public AppHelper sharedPref;
    public AdHelper apiHelper;

    public ArrayList arrayList;
    public final ArrayList nativeAds = new ArrayList<>();
    public HomeAdsAdapter adapter;
    public AdLoader adLoader;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMsg = "";

    /** A native ad slot follows every nativeAdPosition podcasts. */
    public final int nativeAdPosition = 8;
    public int page = 1;
    /** Home section id, empty for the plain podcast list. */
    public String homeId = "";
    /** isOver: no more pages; isScroll: the first page is shown; isLoading: busy. */
    public Boolean isOver = false, isScroll = false, isLoading = false;

    public PodcastsFragment() {
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);

        if (f != null && f.getBoolean("ishome", false)) {
            homeId = f.getString("id", "");
        }
        sharedPref = new AppHelper(g());
        apiHelper = new AdHelper(g(), new PodcastsFragmentListener(this));
        arrayList = new ArrayList<>();

        progressBar = view.findViewById(R.id.pb);
        emptyView = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);
        GridLayoutManager grid = new GridLayoutManager(2);
        recyclerView.setLayoutManager(grid);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.i(new LoadMoreScrollListener(this, grid, 6));

        loadData();
        return view;
    }

    /** Requests the current page; offline, only the message is set. */
    public final void loadData() {
        if (apiHelper.isNetworkAvailable()) {
            new ContentLoadTask((PodcastListener) new ResponseDispatcher(this, 24),
                    apiHelper.buildRequest("podcasts_list", page, homeId, "", "", "", sharedPref.getUid(), "", "", "", "", "", "",
                            homeId.isEmpty() ? "" : "home", null))
                    .execute(new String[0]);
        } else {
            isLoading = false;
            errorMsg = p(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /** Shows the grid while it holds podcasts, otherwise the message row with a retry action. */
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
