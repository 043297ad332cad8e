/*
 * Loads the signed-in user's notifications one page at a time into a vertical list.
 * loadNotifications builds a get_notification request for the current page and user id and reads
 * it on a single background thread. It posts the reply back to the main thread, where onLoaded
 * parses it and appends it to the notifications list. The page counter and the isLoading, isOver
 * and isScroll flags live on the activity, which is also handed to the scroll listener. setEmpty
 * runs after every attempt to choose between the list and the message row.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.LoadMoreScrollListener;
import app.callbacks.NotificationClickListener;
import app.data.AdHelper;
import app.home.NotificationAdapter;
import app.online.hungary.radio1.R;
import app.util.ListUtils;
import gl.ApiRequest;
import model.NotificationItem;

/**
 * The user's notifications, paged from "get_notification". Each row can be removed through the
 * adapter's options; the toolbar goes back and the message row's retry loads again.
 */
public class NotificationActivity extends ToolbarActivity {

    public AdHelper apiHelper;

    /**
     * The adapter is given this same list object, so rows appended by onLoaded appear after
     * notifyDataSetChanged without building a new adapter.
     */
    public final ArrayList notifications = new ArrayList<>();
    public NotificationAdapter adapter;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMsg = "";

    /**
     * Rises only after a page that held at least one item, so a failed or empty reply leaves the
     * next request asking for the same page.
     */
    public int page = 1;
    /** isOver: no more pages; isScroll: the first page is shown; isLoading: busy. */
    public Boolean isOver = false, isScroll = false, isLoading = false;

    /**
     * One thread runs requests in order; shutdownNow in onDestroy stops work still queued and
     * interrupts a running read.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_notification;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        apiHelper = new AdHelper(this);
        setUpToolbar(new NotificationClickListener(this, 0));

        emptyView = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, llm, 0));

        loadNotifications();
    }

    @Override
    public void onDestroy() {
        loader.shutdownNow();
        super.onDestroy();
    }

    /** Requests the current page in the background; offline, only the message is set. */
    public final void loadNotifications() {
        // The offline check comes before the isLoading guard and never sets the flag, so a later
        // call can still start a request.
        if (!apiHelper.isNetworkAvailable()) {
            errorMsg = getString(R.string.err_internet_not_connected);
            setEmpty();
            return;
        }
        // A call made while a request is in flight is dropped, so repeated scroll events cannot
        // request the same page twice.
        if (Boolean.TRUE.equals(isLoading)) {
            return;
        }
        isLoading = true;
        // The full-screen spinner is used only while nothing is shown; later pages load while the
        // list stays visible.
        if (notifications.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        // Only the page number and the user id are filled in; the other slots stay empty and the
        // last one is null.
        ApiRequest request = apiHelper.buildRequest("get_notification", page, "", "", "", "", sharedPref.getUid(),
                "", "", "", "", "", "", "", null);
        loader.execute(() -> {
            String reply = ListUtils.readResponse(request);
            // The reply is read off the main thread and posted back, so onLoaded and every view
            // and field it touches run on the main thread.
            mainHandler.post(() -> onLoaded(reply));
        });
    }

    /** Adds one page of the reply; an empty page ends paging, an unreadable reply is an error. */
    private void onLoaded(String reply) {
        // The flag is cleared before the finishing check, so it never stays set after a reply.
        isLoading = false;
        // A reply that arrives after the screen began closing is dropped without touching views.
        if (isFinishing()) {
            return;
        }
        ArrayList<NotificationItem> pageItems = new ArrayList<>();
        boolean readable = true;
        try {
            JSONArray array = new JSONObject(reply).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Objects with a success key are skipped. An array of two notifications and one
                // such object yields two items, and a page of only such objects counts as empty.
                if (!obj.has("success")) {
                    pageItems.add(new NotificationItem(obj.getString("id"), obj.getString("notification_title"),
                            obj.getString("notification_msg"), obj.getString("notification_on")));
                }
            }
        } catch (Exception e) {
            // Any exception while parsing discards the whole page, including items already read
            // from it.
            readable = false;
        }
        if (!readable) {
            errorMsg = getString(R.string.err_server_not_connected);
        } else if (pageItems.isEmpty()) {
            // An empty page sets isOver. Earlier rows stay, and setEmpty shows the no-data message
            // only when nothing was ever loaded.
            isOver = true;
            errorMsg = getString(R.string.err_no_data_found);
        } else {
            notifications.addAll(pageItems);
            page++;
            // The adapter is created for the first non-empty page only; later pages just notify
            // it.
            if (Boolean.FALSE.equals(isScroll)) {
                isScroll = true;
                adapter = new NotificationAdapter(this, notifications);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        setEmpty();
    }

    /** Shows the list while it holds notifications, otherwise the message row with a retry. */
    public final void setEmpty() {
        ListUtils.showListOrMessage(this, progressBar, recyclerView, emptyView, !notifications.isEmpty(), errorMsg,
                new NotificationClickListener(this, 1));
    }
}
