/*
 * Full-screen driving view for the radio player. It shows the current station's name and artwork,
 * and turns taps on the previous, play, next and favourite buttons into PlayerService intents or a
 * favourite request. The activity registers with EventBus in onStart and unregisters in onStop.
 * Its two sticky main-thread subscribers therefore receive the latest RadioItem and BufferEvent as
 * soon as the screen becomes visible. Three stored preferences, read from the SharedPreferences
 * held by AppHelper, decide whether the screen stays on, whether snowfall is shown and whether a
 * small colour sample of the artwork is loaded.
 */
package lantevik.landalia.activity;

import model.RadioItem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.RoundedImageView;
import androidx.nemosofts.view.StopClickListener;

import org.greenrobot.eventbus.Subscribe;

import app.online.hungary.radio1.R;

import org.greenrobot.eventbus.EventBus;

import com.ebanx.swipebtn.SwipeButton;
import com.jetradarmobile.snowfall.SnowfallView;

import app.callbacks.BlurCallback;

import androidx.core.content.ContextCompat;

import config.AppConfig;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ResponseDispatcher;

import events.BufferEvent;

import app.data.AdHelper;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

import app.fetch.SimpleRequestTask;

import org.greenrobot.eventbus.ThreadMode;

import app.landalia.misc.AppHelper;

import snow.Flake;

import styling.ActivityStyler;

public class DriveModeActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView titleView;
    public ImageView driveModeImage;
    public ImageView previousButton;
    public ProgressBar loadingBar;
    public ImageView nextButton;
    public ImageView playButton;
    public ImageView favButton;
    /**
     * Receives the station artwork loaded directly, while driveModeImage is paired with a
     * BlurCallback target instead.
     */
    public RoundedImageView addImage;
    public AdHelper apiHelper;
    /**
     * Its host field is cast to SharedPreferences wherever a preference is read here; it also
     * supplies isLogged and getUid for the favourite request.
     */
    public AppHelper sessionManager;

    @Override
    public final int setAppCompat() {
        return 0;
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);
        // Hides the status bar; a failure is only logged, so the screen still opens.
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        apiHelper = new AdHelper(this);
        sessionManager = new AppHelper(this);

        // With drive_screen on, the window keeps the display lit while this activity is shown; the
        // default is off.
        if (Boolean.TRUE.equals(((SharedPreferences) sessionManager.host).getBoolean("drive_screen", false))) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        titleView = findViewById(R.id.tv_title_drive_mode);
        driveModeImage = findViewById(R.id.iv_drive_mode);
        loadingBar = findViewById(R.id.pb_music_loading);
        playButton = findViewById(R.id.iv_music_play);
        previousButton = findViewById(R.id.iv_music_previous);
        nextButton = findViewById(R.id.iv_music_next);
        favButton = findViewById(R.id.iv_drive_mode_fav);
        addImage = findViewById(R.id.iv_drive_mode_add);
        ImageView closeButton = findViewById(R.id.iv_drive_mode_close);

        playButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        favButton.setOnClickListener(this);

        // Close and swipe actions are handled by listener objects built with this activity and a
        // numeric selector, not by onClick.
        closeButton.setOnClickListener(new StopClickListener(DriveModeActivity.this, 11));
        SwipeButton swipeButton = findViewById(R.id.swipe_btn);
        swipeButton.setOnStateChangeListener(new CallbackDispatcher(this, 13));

        SnowfallView snowfallView = findViewById(R.id.drive_snow_fall);

        // With drive_snow_fall on, each flake the view already holds is enabled; otherwise the
        // view's a() is called instead. The same preference then makes the view visible or gone.
        if (Boolean.TRUE.equals(((SharedPreferences) sessionManager.host).getBoolean("drive_snow_fall", false))) {
            // Enable every snowflake the view already holds
            Flake[] flakes = snowfallView.m;
            if (flakes != null) {
                for (Flake flake : flakes) {
                    flake.enabled = true;
                }
            }
        } else {
            snowfallView.a();
        }
        snowfallView.setVisibility(Boolean.TRUE.equals(((SharedPreferences) sessionManager.host).getBoolean("drive_snow_fall", false))
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Sticky, so the last posted BufferEvent arrives right after registration. A "buffer" event
     * with state true swaps the play button for the progress bar and disables all three playback
     * buttons. Any other event type only sets the icon from state. Because state is unboxed for
     * setEnabled, a buffer event must carry a non-null state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBufferChange(BufferEvent bufferEvent) {
        if (bufferEvent.type.equals("buffer")) {
            if (Boolean.TRUE.equals(bufferEvent.state)) {
                playButton.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
            } else {
                playButton.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                // Ending buffering always shows the pause icon, whatever else state says.
                updatePlayIcon(true);
            }
            playButton.setEnabled(!bufferEvent.state);
            nextButton.setEnabled(!bufferEvent.state);
            previousButton.setEnabled(!bufferEvent.state);
        } else {
            updatePlayIcon(bufferEvent.state);
        }
    }

    /**
     * Only an explicit FALSE shows the play icon; TRUE and null both show pause.
     */
    public final void updatePlayIcon(Boolean status){
        if (Boolean.FALSE.equals(status)) {
            playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
        } else {
            playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
        }
    }

    /**
     * Three loads share the station's imageUrl. The first goes into a BlurCallback stored as
     * driveModeImage's tag. The second goes straight into addImage. With switch_color_drive on, a
     * third goes into a selector-1 BlurCallback.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(RadioItem radioStationModel) {
        titleView.setText(radioStationModel.name);
        updateFavorite(radioStationModel.favourite);
        try {
            BlurCallback blurCallback = new BlurCallback(this, 0);
            driveModeImage.setTag(blurCallback);
            ImageRequest blurRequest = ImageLoader.get().load(radioStationModel.imageUrl);
            blurRequest.placeholder(R.drawable.material_design_default);
            blurRequest.intoTarget(blurCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageRequest imageRequest = ImageLoader.get().load(radioStationModel.imageUrl);
        imageRequest.placeholder(R.drawable.material_design_default);
        imageRequest.into(addImage, null);
        if (Boolean.TRUE.equals(((SharedPreferences) sessionManager.host).getBoolean("switch_color_drive", false))) {
            try {
                ImageRequest colorRequest = ImageLoader.get().load(radioStationModel.imageUrl);
                colorRequest.prepare();
                // The request is shrunk to 100 by 100 pixels before it reaches the colour
                // callback; errors are only logged.
                colorRequest.data.resize(100, 100);
                colorRequest.intoTarget(new BlurCallback(this, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Previous and next need a non-empty AppConfig.radioList and a network connection, then send
     * ACTION_PREVIOUS or ACTION_NEXT to PlayerService. The favourite button first needs a login
     * and opens the login screen otherwise. Each failed check shows a short toast.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_music_previous) {
            if (!AppConfig.radioList.isEmpty()) {
                if (apiHelper.isNetworkAvailable()) {
                    Intent serviceIntent = new Intent(DriveModeActivity.this, PlayerService.class);
                    serviceIntent.setAction("action.ACTION_PREVIOUS");
                    startService(serviceIntent);
                } else {
                    showToast(getString(R.string.err_internet_not_connected));
                }
            } else {
                showToast(getString(R.string.error_no_radio_selected));
            }
        } else if (id == R.id.iv_music_play) {
            if (!AppConfig.radioList.isEmpty()) {
                Intent serviceIntent = new Intent(DriveModeActivity.this, PlayerService.class);
                // A loaded player is only toggled, and that needs no network check. A null
                // isPlayerLoaded counts as not loaded, which leads to ACTION_PLAY when online.
                if (Boolean.TRUE.equals(AppConfig.isPlayerLoaded)) {
                    serviceIntent.setAction("action.ACTION_TOGGLE");
                    startService(serviceIntent);
                } else {
                    if (apiHelper.isNetworkAvailable()) {
                        serviceIntent.setAction("action.ACTION_PLAY");
                        startService(serviceIntent);
                    } else {
                        showToast(getString(R.string.err_internet_not_connected));
                    }
                }
            } else {
                showToast(getString(R.string.error_no_radio_selected));
            }
        } else if (id == R.id.iv_music_next) {
            if (!AppConfig.radioList.isEmpty()) {
                if (apiHelper.isNetworkAvailable()) {
                    Intent serviceIntent = new Intent(DriveModeActivity.this, PlayerService.class);
                    serviceIntent.setAction("action.ACTION_NEXT");
                    startService(serviceIntent);
                } else {
                    showToast(getString(R.string.err_internet_not_connected));
                }
            } else {
                showToast(getString(R.string.error_no_radio_selected));
            }
        } else if (id == R.id.iv_drive_mode_fav) {
            if (sessionManager.isLogged()) {
                if (!AppConfig.radioList.isEmpty()) {
                    if (apiHelper.isNetworkAvailable()) {
                        // Posts favourite_post for the station at AppConfig.playPosition with the
                        // user's uid, and ResponseDispatcher selector 14 handles the reply.
                        // playPosition must be a valid index, since radioList is only checked for
                        // emptiness.
                        new SimpleRequestTask(new ResponseDispatcher(this, 14),
                                apiHelper.buildRequest("favourite_post", 0,
                                        ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).id, "", "",
                                        "", sessionManager.getUid(),
                                        "", "", "", "", "",
                                        "", "", null),
                                1).execute();
                    } else {
                        showToast(getString(R.string.err_internet_not_connected));
                    }
                } else {
                    showToast(getString(R.string.error_no_radio_selected));
                }
            } else {
                apiHelper.openLogin();
            }
        }
    }

    public final void showToast(String msg) {
        Toast.makeText(DriveModeActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only TRUE shows the filled icon; FALSE and null show the outline. Both are tinted white.
     */
    public final void updateFavorite(Boolean status){
        if (Boolean.TRUE.equals(status)) {
            favButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_do));
        } else {
            favButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border));
        }
        favButton.setColorFilter(ContextCompat.getColor(DriveModeActivity.this, R.color.white));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the sticky subscribers refresh the view on every
        // start and get nothing while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
