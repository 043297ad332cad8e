package lantevik.landalia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callbacks.BaseActivity;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.PodcastPlaybackCallback;
import app.data.AdHelper;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.home.PodcastsAdapter;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import app.util.ListUtils;

/**
 * Episodes of one podcast (extras "id" and "name"), paged from "podcast_episodes" and shown with
 * the player panel. ResponseDispatcher kind 17 fills the list; PodcastPlaybackCallback plays an
 * episode with this list as the player queue.
 */
public class PodcastsByActivity extends BaseActivity {

    public String id = "", name = "";
    /** Player queue key of this list, e.g. "podcast12". */
    public String pageName = "";

    public AppHelper sharedPref;
    public AdHelper apiHelper;

    public final ArrayList arrayList = new ArrayList<>();
    public final ArrayList nativeAds = new ArrayList<>();
    public PodcastsAdapter adapter;
    public AdLoader adLoader;

    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMsg = "";

    public int page = 1;
    /** isOver: no more pages; isScroll: the first page is shown; isLoading: busy. */
    public Boolean isOver = false, isScroll = false, isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_radio_by, frameLayout);

        // No drawer here: the toolbar's home button goes back.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        String extraId = getIntent().getStringExtra("id");
        String extraName = getIntent().getStringExtra("name");
        id = extraId == null ? "" : extraId;
        name = extraName == null ? "" : extraName;
        pageName = "podcast".concat(id);

        Toolbar toolbar = findViewById(R.id.toolbar_audio);
        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        sharedPref = new AppHelper(this);
        apiHelper = new AdHelper(this);

        emptyView = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, llm, 1));
        fab.setOnClickListener(v -> recyclerView.scrollToPosition(0));

        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Requests the current page of episodes; offline, only the message is set. */
    public void loadData() {
        if (apiHelper.isNetworkAvailable()) {
            new ContentLoadTask(new ResponseDispatcher(this, 17),
                    apiHelper.buildRequest("podcast_episodes", page, id, "", "", "", sharedPref.getUid(), "", "", "", "", "", "", "", null))
                    .execute(new String[0]);
        } else {
            isLoading = false;
            errorMsg = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    /** Shows the list while it holds episodes, otherwise the message row with a retry action. */
    public void showEmptyState() {
        ListUtils.showListOrMessage(this, progressBar, recyclerView, emptyView, !arrayList.isEmpty(), errorMsg, v -> loadData());
    }
}
