/*
 * Sets up a list screen whose rows are loaded by a BackgroundTask (code 1), with a toolbar and a
 * banner ad. The shared Player is released both on back and on destroy, with any exception only
 * logged, so leaving the screen always goes on.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.NavigationClickListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import app.callbacks.BackgroundTask;

import app.data.AdHelper;

import app.home.RecorderAdapter;

import app.player.Player;

import java.util.ArrayList;

import styling.ActivityStyler;

public class RecorderActivity extends AppCompatActivity {

    public ArrayList items;
    public ProgressBar progressBar;
    public RecorderAdapter adapter;
    public RecyclerView recyclerView;
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onBackPressed() {
        try {
            // Releases the shared Player before going back; a failure is logged and
            // super.onBackPressed still runs.
            Player.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Toolbar navigation is handled by NavigationClickListener code 12.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 12));

        items = new ArrayList<>();
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);

        final LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // The load runs in the background; any exception while starting it is logged and the
        // screen stays up with an empty list.
        try {
            BackgroundTask backgroundTask = new BackgroundTask(this, 1);
            backgroundTask.execute();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Load Ad
        LinearLayout adView = findViewById(R.id.ll_adView);
        AdHelper adHelper = new AdHelper(this);
        adHelper.loadBanner(adView);
    }

    @Override
    public void onDestroy() {
        try {
            // Runs again on destroy, so the Player is released even when the screen closes without
            // back.
            Player.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int setLayoutResourceId() {
        // Layout supplied to the base activity through this override.
        return R.layout.activity_recorder;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

}
