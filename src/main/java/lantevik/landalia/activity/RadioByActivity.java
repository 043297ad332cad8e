/*
 * Shows a paged list of radio stations chosen by the intent's "type" extra (categories, countries,
 * banner, favourites, or latest for anything else) inside the BaseActivity frame. onCreate reads
 * the extras, builds the helpers and the list, then calls loadData. loadData picks an API action
 * and cacheKey from the type and runs a ContentLoadTask whose results go to a MultiCallback. With
 * no network, or favourites without login, errorMessage is set and showEmptyState swaps the list
 * for an empty row with a retry button. A sticky CategoryItem event redraws the adapter, and back
 * collapses an expanded player panel first.
 */
package lantevik.landalia.activity;

import model.CategoryItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.callback.MultiCallback;

import app.callbacks.BaseActivity;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.RadioByClickListener;
import app.callbacks.RadioCallback;
import app.callbacks.ScrollLoadListener;
import core.UidConverter;

import app.dispatch.ResponseDispatcher;

import app.fetch.ContentLoadTask;

import app.home.RadioAdapter;

import app.data.AdHelper;

import app.landalia.misc.AppHelper;

import gl.ApiRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadioByActivity extends BaseActivity {

    /**
     * type, id and name are copied from the intent extras in onCreate; cacheKey is rewritten by
     * every loadData call according to type.
     */
    public String type = "", id = "", name = "", cacheKey = "";
    /**
     * Boxed Booleans, so isFromPush is compared with Boolean.TRUE.equals, which also yields false
     * on null.
     */
    public Boolean hasPendingRequest = false, hasLoadedOnce = false, isRefreshing = false, isFromPush = false;
    /**
     * Sent as the page argument of each request built in loadData, starting at page 1.
     */
    public int pageNumber = 1;
    public ProgressBar progressBar;
    public RadioAdapter adapter;
    public SearchView searchView;
    public final ArrayList entries = new ArrayList<>();
    /**
     * Must be created before showEmptyState runs, because its emptiness decides which view is
     * shown; onCreate creates it before the first loadData call.
     */
    public ArrayList items;
    public FrameLayout emptyLayout;
    public FloatingActionButton fab;
    public AdLoader adLoader;
    public RecyclerView recyclerView;
    /**
     * Text placed in the empty row by showEmptyState; set just before each call to it.
     */
    public String errorMessage;
    public static final int DEFAULT_CODE = 0;
    /**
     * Handles search text once onCreateOptionsMenu attaches it to the search view.
     */
    public final ResponseDispatcher queryListener = new ResponseDispatcher(this, 19);

    @Override
    public void onBackPressed() {
        // An expanded sliding panel takes the first back press and is only collapsed, so the
        // screen stays open.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            // When opened from a notification ("isPush" extra), back starts MainActivity and
            // finishes, so the user lands on the main screen instead of leaving the app.
            if (Boolean.TRUE.equals(isFromPush)) {
                Intent intent = new Intent(RadioByActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Builds one request for the current pageNumber and runs it in the background. Every branch
     * also reads the "uid" preference from "setting_app" (empty string if absent) and passes it
     * through UidConverter.
     */
    public void loadData(){
        if (apiHelper.isNetworkAvailable()) {
            ApiRequest apiRequest;
            // type must be non-null here because equals is called on it; it is compared with
            // localized string resources, not fixed literals.
            if (type.equals(getString(R.string.categories))) {
                // For example, categories with name "Rock" gives cacheKey "catRock".
                cacheKey = "cat" + name;
                UidConverter converter = new UidConverter(this);
                SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
                // Categories and countries pass id in the fourth argument, while banner passes it
                // in the third.
                apiRequest = apiHelper.buildRequest("cat_radio", pageNumber,"", id,"", "", converter.convert(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "",null);
            } else if (type.equals(getString(R.string.countries))) {
                cacheKey = "cun" + name;
                UidConverter converter = new UidConverter(this);
                SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
                apiRequest = apiHelper.buildRequest("cou_radio", pageNumber,"", id,"", "", converter.convert(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "",null);
            } else if (type.equals(getString(R.string.banner))) {
                cacheKey = "banner" + name;
                UidConverter converter = new UidConverter(this);
                SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
                apiRequest = apiHelper.buildRequest("banner_radio", pageNumber, id,"","", "", converter.convert(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "",null);
            } else if (type.equals(getString(R.string.favourite))) {
                cacheKey = "favourite" + name;
                UidConverter converter = new UidConverter(this);
                SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
                // Favourites passes no id but sends "radio" in the next-to-last string argument.
                apiRequest = apiHelper.buildRequest("get_favourite", pageNumber,"","","", "", converter.convert(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "radio",null);
            } else {
                // Any unmatched type falls back to the latest list, with a cacheKey that ignores
                // name.
                cacheKey = "latest";
                UidConverter converter = new UidConverter(this);
                SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
                apiRequest = apiHelper.buildRequest("get_latest", pageNumber,"","","", "", converter.convert(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "",null);
            }
            // MultiCallback with code 23 is cast to zk.RadioListener and receives the task's
            // results.
            ContentLoadTask loadTask = new ContentLoadTask((zk.RadioListener) new MultiCallback(RadioByActivity.this, 23), apiRequest);
            loadTask.execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * Chooses between the empty row and the list based only on items; the progress bar is hidden
     * in both branches.
     */
    public void showEmptyState() {
        if (items.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls from stacking several empty rows.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry area gets RadioByClickListener code 1.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new RadioByClickListener(this, 1));
            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout is inflated into the base class's content_frame, not set as the
        // whole content view.
        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_radio_by, frameLayout);

        // This screen hides the drawer and the bottom bar and shows the player ad banner instead
        // of the normal ad.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNav.setVisibility(View.GONE);
        playerAdView.setVisibility(View.VISIBLE);
        adView.setVisibility(View.GONE);

        isFromPush = getIntent().getBooleanExtra("isPush", false);

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.toolbar_audio);
        toolbar.setTitle(name);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Both helpers must exist before loadData, which calls apiHelper.isNetworkAvailable and
        // apiHelper.buildRequest.
        sessionManager = new AppHelper((Context) this);
        // Both helpers are needed by loadData and the login check below, so they are built before
        // any of those calls.
        apiHelper = new AdHelper(this, new RadioCallback(this));

        // Load Ad
        apiHelper.loadBanner(playerAdView);

        // items is created before any loadData or showEmptyState call.
        items = new ArrayList<>();
        emptyLayout = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Two scroll listeners share the layout manager, with codes 2 and 1.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, llm, 2));
        recyclerView.addOnScrollListener(new ScrollLoadListener(this, llm, 1));

        fab.setOnClickListener(new RadioByClickListener(this, 0));

        // Favourites are user-specific, so they load only when logged in; otherwise the login
        // message is shown in the empty row.
        if (type.equals(getString(R.string.favourite))) {
            if (sessionManager.isLogged()) {
                loadData();
            } else {
                errorMessage = getString(R.string.login);
                showEmptyState();
            }
        } else {
            loadData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The search item shows in the bar when there is room and collapses its action view when
        // closed.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home button goes through onBackPressed so the panel and notification
            // handling apply to it as well.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(final CategoryItem category){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(category);
    }

}
