/*
 * Shows trending radios in a vertical RecyclerView. onCreateView builds AdHelper with
 * HomeFragmentCallbacks, wires the list, a scroll listener and the scroll-to-top button, then
 * calls loadTrending. loadTrending starts a ContentLoadTask for "get_trending_radio" whose
 * response goes to TaggedCallback, or shows the retry panel when offline. HomeClickListener serves
 * both the scroll-to-top button and the retry panel, with action codes 0 and 1. The fragment
 * listens on the event bus for CategoryItem events only between onStart and onStop.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.home.RadioAdapter;
import app.online.hungary.radio1.R;
import app.callbacks.ScrollLoadListener;
import app.callbacks.TaggedCallback;
import app.data.AdHelper;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import g4.AppEventBus;
import zk.RadioListener;
import app.landalia.misc.AppHelper;
import model.CategoryItem;
import org.greenrobot.eventbus.Subscribe;

public class TrendingFragment extends Fragment {

    public static final int startPage = 0;
    public AppHelper sessionManager;
    public AdHelper apiClient;

    /**
     * The rows of the list, created empty in onCreateView. HomeFragmentCallbacks copies them into
     * AppConfig.radioList when a row is played.
     */
    public ArrayList items;
    public final ArrayList ads = new ArrayList<>();
    public RadioAdapter adapter;

    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public String errorMessage;

    public AdLoader adLoader;

    public TrendingFragment() {
    }

    @Override
    public final void onStart() {
        E = true;
        // Registered here and unregistered in onStop, so CategoryItem events are handled only
        // while the fragment is started.
        AppEventBus.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        AppEventBus.getInstance().unregister(this);
        E = true;
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Removes any items already in the menu, so only the search item inflated next remains.
        menu.clear();
        menuInflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_latest, viewGroup, false);

        sessionManager = new AppHelper(g());
        // HomeFragmentCallbacks reads apiClient, items, ads, adLoader and adapter back from this
        // fragment.
        apiClient = new AdHelper(g(), new HomeFragmentCallbacks(this));
        items = new ArrayList<>();

        emptyLayout = view.findViewById(R.id.fl_empty);
        fab = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        g();
        LinearLayoutManager llm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // A single scroll listener with code 5 is attached, sharing the layout manager set above.
        recyclerView.addOnScrollListener(new ScrollLoadListener(this, llm, 5));

        // Action 0 of HomeClickListener scrolls back to the first row.
        fab.setOnClickListener(new HomeClickListener(this, 0));

        loadTrending();
        setHasOptionsMenu(true);
        return view;
    }

    public final void loadTrending() {
        if (apiClient.isNetworkAvailable()) {
            ContentLoadTask contentTask = new ContentLoadTask(
                    (RadioListener) new TaggedCallback(this, 7),
                    apiClient.buildRequest("get_trending_radio", 0, "", "", "", "", sessionManager.getUid(), "", "", "", "", "", "", "", null));
            String[] taskParams = {};
            contentTask.execute(taskParams);
        } else {
            // Without a network nothing is requested. The message is stored first so that
            // updateEmptyState shows it.
            errorMessage = p(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * Picks the visible state from items alone: an empty list shows the retry panel with
     * errorMessage, otherwise the list is shown. The progress bar is hidden in both cases.
     */
    public final void updateEmptyState() {
        if (items.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            // Clears the previous panel, so repeated calls show one message rather than several.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Action 1 reruns loadTrending, so a retry checks the network again.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new HomeClickListener(this, 1));
            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Because delivery is sticky, a CategoryItem posted before registration still arrives after
     * onStart and redraws the rows on the main thread. Removing it afterwards stops it from being
     * delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem item) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        AppEventBus.getInstance().removeStickyEvent(item);
    }

    /**
     * Created at construction, before onCreateOptionsMenu attaches it to the SearchView.
     * ResponseDispatcher with code 26 handles the query text.
     */
    public final ResponseDispatcher queryListener = new ResponseDispatcher(this, 26);
}
