package app.callbacks;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

import app.data.AdHelper;
import app.dispatch.ResponseDispatcher;
import app.fetch.SimpleRequestTask;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import app.record.RecordHolder;
import config.AppConfig;
import events.BufferEvent;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.PlayerService;
import model.RadioItem;

/**
 * Base of the screens with the drawer and the player (MainActivity, RadioByActivity). Its layout,
 * activity_base, holds the drawer (drawer_layout, nav_view), the toolbar, the offline banner,
 * content_frame where the screen puts its own layout, the five bottom tabs, and the sliding panel
 * whose collapsed part is the mini player and whose expanded part is the full player (artwork
 * pager, title, rating, seek bar, controls, favourite, sleep timer, recording, equalizer, volume).
 * It follows the player through the sticky events PlayerService posts, and sends the player
 * intent actions.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * A bottom tab: a view with an icon, a title and a badge. An active tab is shown selected.
     */
    public static final class BottomTab {

        public final View view;
        public final TextView badge;
        private boolean active;

        public BottomTab(View view) {
            this.view = view;
            this.badge = view.findViewById(R.id.tv_tab_badge);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            view.setOnClickListener(listener);
        }

        public boolean isActive() {
            return active;
        }

        public void activate() {
            active = true;
            view.setSelected(true);
            view.setAlpha(1.0f);
        }

        public void deactivate() {
            active = false;
            view.setSelected(false);
            view.setAlpha(0.6f);
        }

        /** Shows the badge with text ("" shows a dot), or hides it for null. */
        public void setBadgeText(String text) {
            if (badge == null) {
                return;
            }
            if (text == null) {
                badge.setVisibility(View.GONE);
            } else {
                badge.setText(text);
                badge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The banner under the toolbar telling that the device is offline.
     */
    public static final class NetworkStatus {

        public final TextView banner;

        public NetworkStatus(TextView banner) {
            this.banner = banner;
        }

        public void showOffline() {
            banner.setText(R.string.err_internet_not_connected);
            banner.setVisibility(View.VISIBLE);
        }

        public void showOnline() {
            banner.setVisibility(View.GONE);
        }

        public boolean isOffline() {
            return banner.getVisibility() == View.VISIBLE;
        }
    }

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public NetworkStatus networkStatus;
    public SlidingUpPanelLayout slidingPanel;
    /** Bottom bar with the five tabs; screens without tabs hide it. */
    public LinearLayout bottomNav;
    /** Ad container above the player bar, for screens that show their ad there. */
    public LinearLayout playerAdView;
    /** Ad container under the toolbar. */
    public LinearLayout adView;
    public BottomTab tabHome, tabLatest, tabTrending, tabCategories, tabRecent;

    public AppHelper sessionManager;
    public AdHelper apiHelper;
    public AudioManager audioManager;
    /** Whether the volume bar is on (the "switch_volume" setting). */
    public Boolean volumeEnabled = Boolean.TRUE;
    /** False while the volume bar is animated to the stream volume (PlayerAnimatorListener). */
    public Boolean volumeAnimationDone = Boolean.TRUE;
    public RecordHolder recordHolder;

    // Mini player (the collapsed panel).
    public View miniPlayer;
    public ImageView miniImage, miniPlay, miniNext, miniPrevious;
    public TextView miniTitle, miniCategory;
    /** Loading indicator; tapping it stops a stream that does not load. */
    public ProgressBar bufferView;

    // Full player (the expanded panel).
    public ImageView blurImage, playButton, nextButton, previousButton, favButton, optionButton,
            collapseButton, timerButton, recordButton, equalizerButton, volumeButton;
    public ProgressBar playerLoading;
    public TextView titleText, categoryText, currentTimeText, totalTimeText;
    public RatingBar ratingBar;
    public SeekBar seekBar, volumeSeekBar;
    public View seekLayout, volumeLayout;
    /** Shows and hides the volume bar. */
    public ToggleButton panelToggle;
    public ViewPager viewPager;
    public PlayerPagerAdapter pagerAdapter;

    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    /** Refreshes the seek bar every second while an item with a known length plays. */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (PlayerService.isPlaying() && PlayerService.getDuration() > 0) {
                progressHandler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManager = new AppHelper(this);
        apiHelper = new AdHelper(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        volumeEnabled = sessionManager.getVolumeSwitch();

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        if (navigationView.getMenu().size() == 0) {
            navigationView.inflateMenu(R.menu.activity_main_drawer);
        }
        toolbar = findViewById(R.id.toolbar_audio);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        // The navigation button opens the drawer; on screens that lock the drawer it goes back.
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                onBackPressed();
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        networkStatus = new NetworkStatus(findViewById(R.id.tv_network_status));
        adView = findViewById(R.id.ll_adView_main);
        playerAdView = findViewById(R.id.ll_ad_player);
        bottomNav = findViewById(R.id.ll_bottom_nav);
        slidingPanel = findViewById(R.id.sliding_layout);

        tabHome = new BottomTab(findViewById(R.id.tab_home));
        tabLatest = new BottomTab(findViewById(R.id.tab_latest));
        tabTrending = new BottomTab(findViewById(R.id.tab_trending));
        tabCategories = new BottomTab(findViewById(R.id.tab_categories));
        tabRecent = new BottomTab(findViewById(R.id.tab_recent));
        tabHome.activate();
        tabHome.setBadgeText("");
        tabLatest.deactivate();
        tabLatest.setBadgeText(null);
        tabTrending.deactivate();
        tabTrending.setBadgeText(null);
        tabCategories.deactivate();
        tabCategories.setBadgeText(null);
        tabRecent.deactivate();
        tabRecent.setBadgeText(null);

        findPlayerViews();
        setupPlayer();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_base;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    private void findPlayerViews() {
        miniPlayer = findViewById(R.id.rl_min_header);
        miniImage = findViewById(R.id.iv_min_song);
        miniTitle = findViewById(R.id.tv_min_title);
        miniCategory = findViewById(R.id.tv_min_artist);
        miniPlay = findViewById(R.id.iv_min_play);
        miniNext = findViewById(R.id.iv_min_next);
        miniPrevious = findViewById(R.id.iv_min_previous);
        bufferView = findViewById(R.id.pb_min_loading);

        blurImage = findViewById(R.id.iv_bg_blur);
        collapseButton = findViewById(R.id.iv_max_down);
        optionButton = findViewById(R.id.iv_max_option);
        viewPager = findViewById(R.id.viewpager_song);
        titleText = findViewById(R.id.tv_max_title);
        categoryText = findViewById(R.id.tv_max_cat);
        ratingBar = findViewById(R.id.rb_max_rating);
        seekLayout = findViewById(R.id.ll_max_seek);
        currentTimeText = findViewById(R.id.tv_max_current);
        seekBar = findViewById(R.id.sb_max_seek);
        totalTimeText = findViewById(R.id.tv_max_total);
        favButton = findViewById(R.id.iv_max_fav);
        previousButton = findViewById(R.id.iv_max_previous);
        playButton = findViewById(R.id.iv_max_play);
        playerLoading = findViewById(R.id.pb_max_loading);
        nextButton = findViewById(R.id.iv_max_next);
        timerButton = findViewById(R.id.iv_max_timer);
        recordButton = findViewById(R.id.iv_max_record);
        equalizerButton = findViewById(R.id.iv_max_equalizer);
        volumeButton = findViewById(R.id.iv_max_volume);
        panelToggle = findViewById(R.id.tb_max_volume);
        volumeLayout = findViewById(R.id.ll_max_volume);
        volumeSeekBar = findViewById(R.id.sb_max_volume);
    }

    private void setupPlayer() {
        pagerAdapter = new PlayerPagerAdapter(this);
        slidingPanel.addPanelSlideListener(new PlayerPanelSlideListener(this));

        miniPlayer.setOnClickListener(new PlayerClickListener(this, 1));
        miniTitle.setOnClickListener(new PlayerClickListener(this, 2));
        bufferView.setOnClickListener(new PlayerClickListener(this, 3));
        playerLoading.setOnClickListener(new PlayerClickListener(this, 3));
        volumeButton.setOnClickListener(new PlayerClickListener(this, 0));
        collapseButton.setOnClickListener(v -> slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED));

        View.OnClickListener toggle = v -> playOrToggle();
        miniPlay.setOnClickListener(toggle);
        playButton.setOnClickListener(toggle);
        View.OnClickListener next = v -> sendPlayerAction(PlayerService.ACTION_NEXT);
        miniNext.setOnClickListener(next);
        nextButton.setOnClickListener(next);
        View.OnClickListener previous = v -> sendPlayerAction(PlayerService.ACTION_PREVIOUS);
        miniPrevious.setOnClickListener(previous);
        previousButton.setOnClickListener(previous);
        favButton.setOnClickListener(v -> toggleFavourite());
        optionButton.setOnClickListener(this::showPlayerMenu);
        timerButton.setOnClickListener(v -> showSleepTimer());
        recordButton.setOnClickListener(v -> toggleRecording());
        equalizerButton.setOnClickListener(v -> startActivity(new Intent(this, EqualizerActivity.class)));

        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 1));
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 0));
        panelToggle.setOnCheckedChangeListener((button, checked) ->
                volumeLayout.setVisibility(checked && Boolean.TRUE.equals(volumeEnabled) ? View.VISIBLE : View.GONE));
        panelToggle.setChecked(Boolean.TRUE.equals(volumeEnabled));
        volumeButton.setVisibility(Boolean.TRUE.equals(volumeEnabled) ? View.VISIBLE : View.GONE);

        updateRecordIcon();
        // Until a station is chosen the panel shows only the mini player with its hint.
        if (AppConfig.radioList.isEmpty()) {
            miniTitle.setText(R.string.error_no_radio_selected);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Screens that lock the drawer show an up button instead of the drawer button.
        if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers the subclasses' subscriptions as well; sticky events replay the player state.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        progressHandler.post(progressUpdater);
    }

    @Override
    protected void onStop() {
        progressHandler.removeCallbacks(progressUpdater);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The station now in the player.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(RadioItem item) {
        miniTitle.setText(item.name);
        miniCategory.setText(item.categoryName);
        titleText.setText(item.name);
        categoryText.setText(item.categoryName);
        try {
            ratingBar.setRating(item.averageRating == null || item.averageRating.isEmpty() ? 0 : Float.parseFloat(item.averageRating));
        } catch (NumberFormatException e) {
            ratingBar.setRating(0);
        }
        updateFavorite(item.favourite);
        ImageRequest image = ImageLoader.get().load(item.imageUrl);
        image.placeholder(R.drawable.material_design_default);
        image.into(miniImage, null);
        ImageRequest blur = ImageLoader.get().load(item.imageUrl);
        blur.intoTarget(new ImageLoadCallback(0, blurImage, this));
        // A new list or station gives the artwork pager new pages.
        if (viewPager.getAdapter() == null || AppConfig.listChanged || !AppConfig.currentUrl.equals(pagerAdapter.currentUrl)) {
            viewPager.setAdapter(pagerAdapter);
            AppConfig.listChanged = Boolean.FALSE;
        }
        if (AppConfig.playPosition < AppConfig.radioList.size()) {
            viewPager.setCurrentItem(AppConfig.playPosition);
        }
    }

    /**
     * Loading ("buffer") and playing state of the player.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBufferChange(BufferEvent event) {
        boolean on = Boolean.TRUE.equals(event.state);
        if (event.type.equals("buffer")) {
            bufferView.setVisibility(on ? View.VISIBLE : View.GONE);
            playerLoading.setVisibility(on ? View.VISIBLE : View.GONE);
            miniPlay.setVisibility(on ? View.INVISIBLE : View.VISIBLE);
            playButton.setVisibility(on ? View.INVISIBLE : View.VISIBLE);
        } else {
            int icon = on ? R.drawable.ic_pause : R.drawable.ic_play;
            miniPlay.setImageResource(icon);
            playButton.setImageResource(icon);
            progressHandler.removeCallbacks(progressUpdater);
            progressHandler.post(progressUpdater);
        }
    }

    public void updateFavorite(Boolean favourite) {
        favButton.setImageResource(Boolean.TRUE.equals(favourite) ? R.drawable.ic_favorite_do : R.drawable.ic_favorite_border);
    }

    /**
     * Play from the mini or full player: toggles a loaded player, or starts the station chosen
     * last.
     */
    public void playOrToggle() {
        if (AppConfig.radioList.isEmpty()) {
            Toast.makeText(this, R.string.error_no_radio_selected, Toast.LENGTH_SHORT).show();
        } else if (Boolean.TRUE.equals(AppConfig.isPlayerLoaded) && PlayerService.getInstance() != null) {
            sendPlayerAction(PlayerService.ACTION_TOGGLE);
        } else {
            sendPlayerAction(PlayerService.ACTION_PLAY);
        }
    }

    /**
     * Sends an action to PlayerService. Starting or changing a station needs the network.
     */
    public void sendPlayerAction(String action) {
        if (AppConfig.radioList.isEmpty()) {
            Toast.makeText(this, R.string.error_no_radio_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!action.equals(PlayerService.ACTION_TOGGLE) && !apiHelper.isNetworkAvailable()) {
            Toast.makeText(this, R.string.err_internet_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    private RadioItem shownItem() {
        if (AppConfig.radioList.isEmpty()) {
            return null;
        }
        int index = viewPager.getAdapter() != null ? viewPager.getCurrentItem() : AppConfig.playPosition;
        return (RadioItem) AppConfig.radioList.get(Math.min(index, AppConfig.radioList.size() - 1));
    }

    /**
     * Adds or removes the shown station from the user's favourites; signed-out users go to
     * sign-in.
     */
    public void toggleFavourite() {
        RadioItem item = shownItem();
        if (item == null) {
            Toast.makeText(this, R.string.error_no_radio_selected, Toast.LENGTH_SHORT).show();
        } else if (!sessionManager.isLogged()) {
            apiHelper.openLogin();
        } else if (!apiHelper.isNetworkAvailable()) {
            Toast.makeText(this, R.string.err_internet_not_connected, Toast.LENGTH_SHORT).show();
        } else {
            new SimpleRequestTask(new ResponseDispatcher(this, 15),
                    apiHelper.buildRequest("favourite_post", 0, item.id, "", "", "", sessionManager.getUid(),
                            "", "", "", "", "", "", "", null), 1).execute();
        }
    }

    public void showPlayerMenu(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.getMenuInflater().inflate(R.menu.menu_player_popup, popup.getMenu());
        PopupMenuItemListener listener = new PopupMenuItemListener(this);
        popup.setOnMenuItemClickListener(listener::onMenuItemClick);
        popup.show();
    }

    /**
     * Opens the sleep-timer picker, or the running-timer dialog when a timer is set.
     */
    public void showSleepTimer() {
        SharedPreferences preferences = getSharedPreferences("setting_app", MODE_PRIVATE);
        boolean timerOn = preferences.getBoolean("isTimerOn", false);
        new AppHelper(timerOn ? 23 : 24, this, new PopupMenuItemListener(this)).showTimerDialog();
    }

    /**
     * Starts recording the playing stream, or stops the recording.
     */
    public void toggleRecording() {
        if (AppConfig.isRecording) {
            // The recording may have been started from another screen.
            if (recordHolder == null) {
                recordHolder = new RecordHolder(this, "Recorder");
            }
            recordHolder.stop();
            Toast.makeText(this, R.string.recording_saved, Toast.LENGTH_SHORT).show();
        } else if (!PlayerService.isPlaying()) {
            Toast.makeText(this, R.string.error_no_radio_selected, Toast.LENGTH_SHORT).show();
        } else if (Boolean.TRUE.equals(checkPermission())) {
            recordHolder = new RecordHolder(this, "Recorder");
            recordHolder.start();
            Toast.makeText(this, R.string.recording_started, Toast.LENGTH_SHORT).show();
        }
        updateRecordIcon();
    }

    private void updateRecordIcon() {
        recordButton.setActivated(AppConfig.isRecording);
        recordButton.setAlpha(AppConfig.isRecording ? 1.0f : 0.7f);
    }

    /**
     * Whether the app may write recordings (and read them back); asks for the permission when not.
     */
    public Boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Boolean.TRUE;
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        return Boolean.FALSE;
    }

    /**
     * Shows the position of an item with a known duration; a live stream hides the seek bar.
     */
    public void updateProgress() {
        long duration = PlayerService.getDuration();
        if (duration <= 0) {
            seekLayout.setVisibility(View.GONE);
            return;
        }
        long position = PlayerService.getCurrentPosition();
        seekLayout.setVisibility(View.VISIBLE);
        seekBar.setProgress((int) (position * 100L / duration));
        currentTimeText.setText(formatTime(position));
        totalTimeText.setText(formatTime(duration));
    }

    /** 75000 gives "01:15", 3725000 "1:02:05". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, (seconds % 3600L) / 60L, seconds % 60L);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        volumeEnabled = sessionManager.getVolumeSwitch();
        volumeButton.setVisibility(Boolean.TRUE.equals(volumeEnabled) ? View.VISIBLE : View.GONE);
        volumeLayout.setVisibility(Boolean.TRUE.equals(volumeEnabled) && panelToggle.isChecked() ? View.VISIBLE : View.GONE);
        // The now-playing screen's snow fall, as drive mode shows its own.
        findViewById(R.id.snow_fall).setVisibility(((SharedPreferences) sessionManager.host)
                .getBoolean("switch_snow_fall", false) ? View.VISIBLE : View.GONE);
        if (apiHelper.isNetworkAvailable()) {
            networkStatus.showOnline();
        } else {
            networkStatus.showOffline();
        }
        updateRecordIcon();
    }
}
