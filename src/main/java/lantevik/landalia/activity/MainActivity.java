/*
 * Main screen built on BaseActivity's drawer, bottom tabs, sliding player panel and network
 * status. It inflates the content, opens the dashboard, keeps the login and profile menu entries
 * in step with the session, and asks the Play Store for in-app review info. Back is handled in
 * stages: close the drawer, collapse the expanded panel, pop a fragment and resync the tabs, then
 * either launch the review flow or show an exit dialog. openFragment and updateBadges together
 * keep the back stack, title, navigation check mark and five tabs consistent. onDestroy clears
 * AppConfig.isAppOpen, may stop an idle player and its sleep timer, and always clears
 * CacheManager.
 */
package lantevik.landalia.activity;

import styling.ActivityStyler;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.online.hungary.radio1.R;

import cache.CacheManager;

import com.google.android.gms.common.internal.e0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.callbacks.BaseActivity;
import app.callbacks.DialogDismissListener;
import app.callbacks.MainReviewListener;
import app.callbacks.MainTabClickListener;
import app.callbacks.TaggedCallback;

import config.AppConfig;

import connection.ReviewService;

import dispatch.DispatchListener;

import fragment.DashboardFragment;

import app.data.AdHelper;

import java.util.Objects;

import listeners.ClickListener;

import logging.Logger;

import lantevik.landalia.utils.receiver.TimeReceiver;

import app.fetch.ActivityTask;

import player.PlayerEngine;

import rating.ReviewHelper;

import request.RequestRunnable;
import request.ReviewException;

import result.ResultHandler;

import review.ReviewInfoImpl;
import review.ReviewManagerImpl;
import review.ReviewResultReceiver;


import update.UpdateChecker;

public class MainActivity extends BaseActivity implements DispatchListener {

    public FragmentManager fragmentManager;
    public ReviewHelper reviewManager;
    public ReviewInfo reviewInfo;
    public MenuItem loginItem, profileItem;
    public UpdateChecker updateChecker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.content_main, contentFrameLayout);

        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);

        // Set here and cleared in onDestroy, so it is true only while this activity exists.
        AppConfig.isAppOpen = true;
        apiHelper = new AdHelper(this);
        fragmentManager = getSupportFragmentManager();

        navigationView.setNavigationItemSelectedListener(this);
        Menu navMenu = navigationView.getMenu();
        loginItem = navMenu.findItem(R.id.nav_login);
        profileItem = navMenu.findItem(R.id.nav_profile);

        updateChecker = new UpdateChecker(this, new ResultHandler(6));
        // Runs once here and again in every onResume, so a login or logout done on another screen
        // shows up on return.
        updateLoginMenu();
        if (apiHelper.isNetworkAvailable()) {
            new ActivityTask(MainActivity.this,
                    new e0_2(this, 26)).execute();
        }

        // Request the in-app review info from the Play Store
        Context appContext = getApplicationContext();
        // The application context is preferred; this activity is used only if that is null.
        Context context = appContext == null ? MainActivity.this : appContext;
        reviewManager = new ReviewHelper(new ReviewManagerImpl(context));
        ReviewManagerImpl manager = (ReviewManagerImpl) reviewManager.manager;
        Logger logger = ReviewManagerImpl.logger;
        logger.info("requestInAppReview (%s)", new Object[]{manager.packageName});
        ReviewService service = manager.service;
        Task reviewTask;
        // Without the service the task fails at once with a ReviewException, and no Play Store
        // call is made. Either way, MainReviewListener selector 0 gets the result.
        if (service == null) {
            logger.error("Play Store app is either not installed or not the official version");
            reviewTask = Tasks.forException(new ReviewException(-1, 1));
        } else {
            TaskCompletionSource source = new TaskCompletionSource();
            service.runTask(new RequestRunnable(manager, source, source, 3), source);
            reviewTask = source.getTask();
        }
        reviewTask.addOnCompleteListener(new MainReviewListener(MainActivity.this, 0));

        // Listener selectors 0 to 4 run in the same order as the updateBadges indices: home,
        // latest, trending, categories, recent.
        tabHome.setOnClickListener(new MainTabClickListener(MainActivity.this, 0));
        tabLatest.setOnClickListener(new MainTabClickListener(MainActivity.this, 1));
        tabTrending.setOnClickListener(new MainTabClickListener(MainActivity.this, 2));
        tabCategories.setOnClickListener(new MainTabClickListener(MainActivity.this, 3));
        tabRecent.setOnClickListener(new MainTabClickListener(MainActivity.this, 4));

        // Only offline is reported at start-up; being online changes nothing here.
        if (!apiHelper.isNetworkAvailable()) {
            networkStatus.showOffline();
        }

        // The dashboard name makes openFragment use replace with no back-stack entry, so it is the
        // base screen that back returns to.
        openFragment(new DashboardFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);
    }

    /**
     * Cleanup acts only when a player exists and is not playing. It then sends ACTION_STOP and, if
     * isTimerOn in setting_app is true, cancels the sleep-timer alarm. A playing player keeps
     * running after the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        AppConfig.isAppOpen = false;
        PlayerEngine player = PlayerService.player;
        if (player != null) {
            if (!player.isPlaying()) {
                Intent serviceIntent = new Intent(this.getApplicationContext(), PlayerService.class);
                serviceIntent.setAction("action.ACTION_STOP");
                startService(serviceIntent);

                new TaggedCallback(this);
                SharedPreferences preference = getSharedPreferences("setting_app", MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();

                boolean timerSet = preference.getBoolean("isTimerOn", false);

                if (Boolean.TRUE.equals(timerSet)) {
                    Intent intent = new Intent(this, TimeReceiver.class);
                    // The request code must match the one used when the alarm was scheduled, or
                    // getBroadcast would yield a different PendingIntent and the alarm would
                    // remain.
                    int sleepTimeId = ((SharedPreferences) sessionManager.host).getInt("sleepTimeID", 0);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, sleepTimeId,
                            intent, PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);

                    // Both the PendingIntent and its alarm are cancelled, then isTimerOn,
                    // sleepTime and sleepTimeID are reset to false and 0.
                    pendingIntent.cancel();
                    manager.cancel(pendingIntent);

                    editor.putBoolean("isTimerOn", false);
                    editor.putLong("sleepTime", 0);
                    editor.putInt("sleepTimeID", 0);
                    editor.apply();
                }
            }
        }
        CacheManager.clear();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        updateLoginMenu();
        super.onResume();
    }

    /**
     * Does nothing until onCreate has found loginItem. A logged-in session shows the profile entry
     * and turns login into logout; otherwise profile is hidden and the entry reads login.
     */
    public final void updateLoginMenu() {
        if (loginItem != null) {
            if (sessionManager.isLogged()) {
                profileItem.setVisible(true);
                loginItem.setTitle(getResources().getString(R.string.logout));
                loginItem.setIcon(getResources().getDrawable(R.drawable.ic_logout));
            } else {
                profileItem.setVisible(false);
                loginItem.setTitle(getResources().getString(R.string.login));
                loginItem.setIcon(getResources().getDrawable(R.drawable.ic_login));
            }
        }
    }

    /**
     * Each press handles only the first case that applies, in this order: the open start drawer,
     * an expanded sliding panel, a non-empty back stack, then the app's root screen.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View d = drawer.findDrawerWithGravity(GravityCompat.START);
        if (d != null && DrawerLayout.o(d)) {
            drawer.closeDrawers();
        } else {
            if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else if ((fragmentManager.getBackStackEntryCount()) != 0) {
                // The screen under the top one, which the pop below shows again.
                String frgId = ((Fragment) fragmentManager.getFragments().get(
                        fragmentManager.getBackStackEntryCount() - 1)).mTag;
                // The tag is the name openFragment gave the fragment. Each known name re-checks
                // its drawer item and selects its tab. Countries, podcasts and search all pass 5,
                // which leaves every tab inactive, and search checks nav_home.
                if (frgId != null) {
                    if (frgId.equals(getString(R.string.dashboard)) || frgId.equals(getString(R.string.nav_home))) {
                        navigationView.setCheckedItem(R.id.nav_home);
                        updateBadges(0);
                    } else if (frgId.equals(getString(R.string.latest))) {
                        navigationView.setCheckedItem(R.id.nav_latest);
                        updateBadges(1);
                    } else if (frgId.equals(getString(R.string.trending))) {
                        navigationView.setCheckedItem(R.id.nav_most);
                        updateBadges(2);
                    } else if (frgId.equals(getString(R.string.categories))) {
                        navigationView.setCheckedItem(R.id.nav_category);
                        updateBadges(3);
                    } else if (frgId.equals(getString(R.string.recently))) {
                        navigationView.setCheckedItem(R.id.nav_restore);
                        updateBadges(4);
                    } else if (frgId.equals(getString(R.string.countries))) {
                        navigationView.setCheckedItem(R.id.nav_countries);
                        updateBadges(5);
                    } else if (frgId.equals(getString(R.string.podcasts))) {
                        navigationView.setCheckedItem(R.id.nav_podcasts);
                        updateBadges(5);
                    } else if (frgId.equals(getString(R.string.search))) {
                        navigationView.setCheckedItem(R.id.nav_home);
                        updateBadges(5);
                    }
                }
                // The title becomes the tag, which is the same text openFragment set as the title
                // when that screen was opened.
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(frgId);
                }
                // Pops the top back-stack entry after the drawer, tabs and title have been
                // updated.
                super.onBackPressed();
            } else {
                // At the root, a non-null reviewInfo starts the review flow; otherwise the exit
                // dialog is shown.
                if (reviewInfo != null) {
                    // Launch the in-app review flow
                    ReviewInfoImpl info = (ReviewInfoImpl) reviewInfo;
                    Task reviewTask;
                    // With skipDialog the task completes at once with null. Otherwise a wrapper
                    // activity gets the confirmation intent, the current system UI flags and a
                    // ReviewResultReceiver that completes the task. MainReviewListener selector 1
                    // handles the outcome.
                    if (info.skipDialog) {
                        reviewTask = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", info.confirmationIntent);
                        intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource source = new TaskCompletionSource();
                        intent.putExtra("result_receiver",
                                new ReviewResultReceiver((Handler) reviewManager.handler, source));
                        startActivity(intent);
                        reviewTask = source.getTask();
                    }
                    reviewTask.addOnCompleteListener(new MainReviewListener(MainActivity.this, 1));
                } else {
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_app_exit);

                    // Close and cancel only dismiss the dialog; do-exit goes to a ClickListener
                    // holding the dialog and this activity.
                    dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(dialog, 4));
                    dialog.findViewById(R.id.tv_do_exit).setOnClickListener(new ClickListener(8, dialog, this));

                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    dialog.show();
                    // Set after show(), so the dialog spans the full width and wraps its content
                    // height.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    /**
     * Calls popBackStack once per current entry. Those pops are queued, so the count read later in
     * this method is still the old value. Any screen other than the dashboard is added on top and
     * pushed under its name, which onBackPressed later reads as the tag. The fragment at index
     * getBackStackEntryCount() is hidden; with an empty stack that is index 0. The dashboard
     * instead replaces the container contents.
     */
    public final void openFragment(Fragment fragment, String name, FragmentManager fragmentManager) {
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }

        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.mTransition = 4097;
        if (!name.equals(getString(R.string.dashboard))) {
            fragmentTransaction.hide((Fragment) fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
            fragmentTransaction.add(R.id.fragment, fragment, name);
            fragmentTransaction.addToBackStack(name);
        } else {
            fragmentTransaction.replace(R.id.fragment, fragment, name);
        }
        fragmentTransaction.commit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(name);
        }
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Indices 0 to 4 pick home, latest, trending, categories or recent. The chosen tab is
     * activated with an empty badge if it is not already active, and every other active tab is
     * deactivated with a null badge. Example: updateBadges(2) activates tabTrending and turns off
     * whichever other tab was on. Index 5 or any other value leaves all five tabs inactive.
     */
    public final void updateBadges(int tabNumber) {
        if (tabNumber == 0) {
            if (!tabHome.isActive()) {
                tabHome.activate();
                tabHome.setBadgeText("");
            }
        } else {
            if (tabHome.isActive()) {
                tabHome.deactivate();
                tabHome.setBadgeText(null);
            }
        }

        if (tabNumber == 1) {
            if (!tabLatest.isActive()) {
                tabLatest.activate();
                tabLatest.setBadgeText("");
            }
        } else {
            if (tabLatest.isActive()) {
                tabLatest.deactivate();
                tabLatest.setBadgeText(null);
            }
        }

        if (tabNumber == 2) {
            if (!tabTrending.isActive()) {
                tabTrending.activate();
                tabTrending.setBadgeText("");
            }
        } else {
            if (tabTrending.isActive()) {
                tabTrending.deactivate();
                tabTrending.setBadgeText(null);
            }
        }

        if (tabNumber == 3) {
            if (!tabCategories.isActive()) {
                tabCategories.activate();
                tabCategories.setBadgeText("");
            }
        } else {
            if (tabCategories.isActive()) {
                tabCategories.deactivate();
                tabCategories.setBadgeText(null);
            }
        }

        if (tabNumber == 4) {
            if (!tabRecent.isActive()) {
                tabRecent.activate();
                tabRecent.setBadgeText("");
            }
        } else {
            if (tabRecent.isActive()) {
                tabRecent.deactivate();
                tabRecent.setBadgeText(null);
            }
        }

        if (tabNumber == 5) {
            if (tabHome.isActive()) {
                tabHome.deactivate();
                tabHome.setBadgeText(null);
            }
            if (tabLatest.isActive()) {
                tabLatest.deactivate();
                tabLatest.setBadgeText(null);
            }
            if (tabTrending.isActive()) {
                tabTrending.deactivate();
                tabTrending.setBadgeText(null);
            }
            if (tabCategories.isActive()) {
                tabCategories.deactivate();
                tabCategories.setBadgeText(null);
            }
            if (tabRecent.isActive()) {
                tabRecent.deactivate();
                tabRecent.setBadgeText(null);
            }
        }
    }
}
