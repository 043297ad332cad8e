/*
 * Shows radios whose ids come from the local RadioDbHelper and fetches them from the server with
 * "get_recent_radio". onCreateView sets up the list, two scroll listeners and the scroll-to-top
 * button. If the database yields no ids, it shows a no-data message without any request; otherwise
 * it calls loadLatest. loadLatest hands the response to MultiCallback, or shows the retry panel
 * when offline. LatestFragment2Callbacks is given to AdHelper with this fragment.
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
import app.callback.MultiCallback;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.ScrollLoadListener;
import app.callbacks.TaggedCallback;
import app.data.AdHelper;
import app.data.RadioDbHelper;
import app.fetch.ContentLoadTask;
import g4.AppEventBus;
import zk.RadioListener;
import app.landalia.misc.AppHelper;
import model.CategoryItem;
import org.greenrobot.eventbus.Subscribe;

public class LatestFragment2 extends Fragment {

    public static final int startPage = 0;
    public AppHelper sessionManager;
    public AdHelper apiClient;

    public ArrayList items;
    public RadioAdapter adapter;

    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public SearchView searchView;
    public String errorMessage;

    public AdLoader adLoader;
    public Boolean firstFlag = false, secondFlag = false, thirdFlag = false;

    /**
     * Ids from the local database, sent as the id argument of the request. An empty string means
     * there is nothing to fetch.
     */
    public String recentIds = "";
    /**
     * Sent as the page argument of each request. It starts at 1, whereas the other fragments send
     * 0, and it is not changed in this class.
     */
    public int pageNumber = 1;
    public final ArrayList ads = new ArrayList<>();

    public LatestFragment2() {
    }

    @Override
    public final void onStart() {
        E = true;
        AppEventBus.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        AppEventBus.getInstance().unregister(this);
        E = true;
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menu.clear();
        menuInflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // Unlike in the sibling fragments, the SearchView is kept in a field, so it can still be
        // reached after the menu is built.
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_latest, viewGroup, false);

        sessionManager = new AppHelper(g());
        apiClient = new AdHelper(g(), new LatestFragment2Callbacks(this));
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
        // Both scroll listeners share the layout manager: LoadMoreScrollListener with code 7 and
        // ScrollLoadListener with code 3.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, llm, 7));
        recyclerView.addOnScrollListener(new ScrollLoadListener(this, llm, 3));

        // Scrolls to the top through a lambda instead of a click-listener class.
        fab.setOnClickListener(v -> recyclerView.scrollToPosition(0));

        RadioDbHelper databaseHelper = new RadioDbHelper(g());
        // getRecentIds is called with the string "100", and its result decides below whether any
        // request is made.
        recentIds = databaseHelper.getRecentIds("100");
        // With no recent ids, the no-data message is shown at once and no request is sent.
        if (!recentIds.equals("")) {
            loadLatest();
        } else {
            errorMessage = p(R.string.err_no_data_found);
            updateEmptyState();
        }
        setHasOptionsMenu(true);
        return view;
    }

    public final void loadLatest() {
        if (apiClient.isNetworkAvailable()) {
            // Requests "get_recent_radio" for pageNumber, with the recent ids and the user id.
            // MultiCallback with code 28 receives the response.
            ContentLoadTask contentTask = new ContentLoadTask(
                    (RadioListener) new MultiCallback(this, 28),
                    apiClient.buildRequest("get_recent_radio", pageNumber, recentIds, "", "", "", sessionManager.getUid(), "", "", "", "", "", "", "", null));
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

            // Clears the previous panel, so repeated calls show one message.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) N().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Retry always calls loadLatest, so it sends a request even when this panel came from
            // an empty recentIds.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadLatest());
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
     * TaggedCallback with code 6 handles search text. It exists from construction, so
     * onCreateOptionsMenu can attach it whenever the menu is built.
     */
    public final TaggedCallback queryListener = new TaggedCallback(this, 6);
}
