/*
 * Runs the app's one player inside a started service. Start intents and the media-session callback
 * all end in playCurrent, toggle, next, previous and stop, which move AppConfig.playPosition and
 * drive the player. playCurrent posts the station and a loading event at once. playMedia later
 * switches to the main thread, and startPlayer loads the whole list so the player can step between
 * stations itself. The player reports back through onStateChanged and onItemChanged, which post
 * sticky events, refresh the notification and mirror the state into the MediaSession. The static
 * fields expose the live service and player between onCreate and onDestroy.
 */
package lantevik.landalia.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.AudioFocusListener;
import app.callbacks.BackgroundTask;
import app.callbacks.PlayerControlReceiver;
import app.data.AdHelper;
import app.online.hungary.radio1.R;
import config.AppConfig;
import events.BufferEvent;
import media.PlaybackEngine;
import model.CategoryItem;
import model.RadioItem;
import player.PlayerEngine;

/**
 * The started service that plays the shared play list (AppConfig.radioList at
 * AppConfig.playPosition). Screens send it intent actions (action.ACTION_PLAY, ACTION_TOGGLE,
 * ACTION_NEXT, ACTION_PREVIOUS, ACTION_STOP, ACTION_SEEKTO); it keeps the now-playing notification
 * with its controls, holds audio focus while playing, and posts the station and BufferEvents
 * (type "buffer": loading, any other type: playing) as sticky events for the screens.
 */
public class PlayerService extends Service implements PlayerEngine.StateListener {

    public static final String ACTION_PLAY = "action.ACTION_PLAY";
    public static final String ACTION_TOGGLE = "action.ACTION_TOGGLE";
    public static final String ACTION_NEXT = "action.ACTION_NEXT";
    public static final String ACTION_PREVIOUS = "action.ACTION_PREVIOUS";
    public static final String ACTION_STOP = "action.ACTION_STOP";
    public static final String ACTION_SEEKTO = "action.ACTION_SEEKTO";
    /** Broadcasts of the notification buttons, handled by PlayerControlReceiver. */
    public static final String BROADCAST_NEXT = "com.google.android.exoplayer.next";
    public static final String BROADCAST_PREVIOUS = "com.google.android.exoplayer.prev";
    public static final String BROADCAST_STOP = "com.google.android.exoplayer.stop";
    public static final String CHANNEL_ID = "radio_player";
    /**
     * One fixed id, so each showNotification call replaces the same notification and stop can
     * cancel it.
     */
    public static final int NOTIFICATION_ID = 101;

    /**
     * Set in onCreate; onDestroy clears it and the player statics only if they still belong to
     * that service, so an older service's destroy cannot wipe a newer one.
     */
    private static PlayerService instance;
    /** The one player of the app, under the names its callers use. */
    public static PlayerEngine player;
    public static r5.RadioPlayer exoPlayer;
    public static PlaybackEngine engine;

    /**
     * Main-thread handler: playMedia posts onto it, and audio-focus changes are delivered on it,
     * the same thread that drives the player.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Controller controller = new Controller();
    public AdHelper helper;
    public MediaSession session;
    public Bitmap defaultArtwork;
    /** Pending artwork request of the notification, if one was made. */
    public Object artworkRequest;
    public AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    /**
     * Last isPlaying value seen by onStateChanged, so the empty CategoryItem is posted only when
     * playing flips, not on every state change.
     */
    private boolean wasPlaying;

    public static PlayerService getInstance() {
        return instance;
    }

    public static boolean isServiceRunning() {
        return instance != null;
    }

    /**
     * False while no service has created the player.
     */
    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Duration of the playing item in milliseconds, 0 for a live stream or with no player.
     */
    public static long getDuration() {
        return player != null ? player.getDuration() : 0L;
    }

    public static long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    /**
     * Pauses the player and updates the screens and the notification.
     */
    public static void pausePlayback() {
        // Only playWhenReady is cleared; the player keeps its item and position, so toggle can
        // resume without reloading.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Plays url on the service's player. May be called from any thread (BackgroundTask calls it
     * off the main thread); the work is done on the main thread.
     */
    public static void playMedia(PlayerService service, String url) {
        // The target service is passed in, so startPlayer can tell whether that service is still
        // the current one when the post runs.
        service.handler.post(() -> service.startPlayer(url));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        helper = new AdHelper(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        try {
            defaultArtwork = BitmapFactory.decodeResource(getResources(), R.drawable.material_design_default);
        } catch (RuntimeException e) {
            // A drawable that is not a bitmap leaves the notification without a large icon.
            defaultArtwork = null;
        }

        r5.PlayerBuilder builder = new r5.PlayerBuilder(this);
        builder.t = true;
        exoPlayer = new r5.RadioPlayer(builder);
        // All three statics point to one object, so a call through any of them acts on the same
        // player.
        player = exoPlayer;
        engine = exoPlayer;
        // Registered before any playback so no change is missed; onDestroy removes it before
        // releasing the player.
        player.addStateListener(this);

        // Focus uses the player's own audio attributes, and its listener runs on the main handler.
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(player.audioAttributes)
                .setOnAudioFocusChangeListener(new AudioFocusListener(this), handler)
                .build();

        session = new MediaSession(this, "PlayerService");
        session.setCallback(new SessionCallback());
        // Activated at once so headset and lock-screen buttons reach SessionCallback before the
        // first play.
        session.setActive(true);

        IntentFilter controls = new IntentFilter();
        controls.addAction(BROADCAST_NEXT);
        controls.addAction(BROADCAST_PREVIOUS);
        controls.addAction(BROADCAST_STOP);
        // The notification's own broadcasts are registered as not exported, since broadcast()
        // restricts them to this package. Phone-state and noisy-audio broadcasts come from the
        // system, so they are registered as exported.
        register(new PlayerControlReceiver(this), controls, false);
        register(new PlayerControlReceiver(this, 0), new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), true);
        register(new PlayerControlReceiver(this, 1), new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), true);

        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel is named after the app label, and low importance keeps it silent. Creating a
        // channel that already exists does not duplicate it, so every onCreate can do this.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        manager.createNotificationChannel(channel);
    }

    /**
     * Each receiver is recorded so onDestroy can unregister it. On Android 13 and later, the
     * system flag picks the export mode; older versions take no flag.
     */
    private void register(BroadcastReceiver receiver, IntentFilter filter, boolean system) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, system ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        receivers.add(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without an action is ignored. Every path returns START_NOT_STICKY,
        // so the system does not recreate the service after killing it.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return START_NOT_STICKY;
        }
        switch (action) {
            case ACTION_PLAY:
                playCurrent();
                break;
            case ACTION_TOGGLE:
                toggle();
                break;
            case ACTION_NEXT:
                next();
                break;
            case ACTION_PREVIOUS:
                previous();
                break;
            case ACTION_STOP:
                stop(intent);
                break;
            case ACTION_SEEKTO:
                // A missing extra seeks to 0, and the session is refreshed here so its position
                // matches at once.
                player.seekTo(intent.getLongExtra("seekto", 0L));
                updateSession();
                break;
            default:
                break;
        }
        return START_NOT_STICKY;
    }

    /**
     * Starts the item at AppConfig.playPosition: the station is posted to the screens at once,
     * and BackgroundTask counts the play on the backend and hands the stream to playMedia.
     */
    public void playCurrent() {
        RadioItem item = currentItem();
        if (item == null) {
            return;
        }
        // The station playing so far stops while the new one loads.
        if (player.getPlaybackState() != PlayerEngine.STATE_IDLE) {
            player.stop();
        }
        // While this is true, onStateChanged keeps the notification up to date; stop clears it.
        AppConfig.isPlayerLoaded = Boolean.TRUE;
        AppConfig.currentUrl = item.streamUrl;
        // What plays becomes the newest entry of recently played.
        new app.data.RadioDbHelper(this).saveRecent(item);
        // Sticky posting means a screen that subscribes later still receives the current station.
        post(item);
        post(new BufferEvent("buffer", true));
        // The player is idle at this point, so this goes out as a plain notification; a later
        // state change turns it into the foreground one once buffering or playing.
        showNotification();
        new BackgroundTask(this, 0).execute();
    }

    /**
     * Loads the play list's addresses into the player and starts url (normally the one at
     * AppConfig.playPosition).
     */
    public void startPlayer(String url) {
        // A late playMedia aimed at a destroyed service is dropped, because that service's player
        // has been released.
        if (instance != this) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        int index = 0;
        RadioItem item = currentItem();
        // Take a list of 5 with playPosition 3. If url is item 3's stream, all 5 urls are loaded
        // starting at index 3, so stepping inside the player lines up with radioList. Any other
        // url is loaded alone at index 0.
        if (item != null && url.equals(item.streamUrl)) {
            for (Object entry : AppConfig.radioList) {
                urls.add(((RadioItem) entry).streamUrl);
            }
            index = AppConfig.playPosition;
        } else {
            urls.add(url);
        }
        // Focus is asked for before each start, and playWhenReady is set before prepare so
        // playback begins as soon as the media is ready.
        requestFocus();
        player.setMediaUrls(urls, index);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    public void toggle() {
        // Playing pauses. Idle or ended restarts the current item through playCurrent as a full
        // reload. Anything else, such as a ready but paused player, resumes in place after asking
        // for focus.
        if (player.isPlaying()) {
            pausePlayback();
        } else if (player.getPlaybackState() == PlayerEngine.STATE_IDLE
                || player.getPlaybackState() == PlayerEngine.STATE_ENDED) {
            playCurrent();
        } else {
            requestFocus();
            player.setPlayWhenReady(true);
        }
    }

    public void next() {
        int size = AppConfig.radioList.size();
        if (size == 0) {
            return;
        }
        // Wraps around: with 4 stations, position 3 goes to 0.
        AppConfig.playPosition = (AppConfig.playPosition + 1) % size;
        playCurrent();
    }

    public void previous() {
        int size = AppConfig.radioList.size();
        if (size == 0) {
            return;
        }
        // Adding size before the modulo keeps the result non-negative: with 4 stations, position 0
        // gives (0 - 1 + 4) % 4 = 3.
        AppConfig.playPosition = (AppConfig.playPosition - 1 + size) % size;
        playCurrent();
    }

    /**
     * Stops playback, gives up audio focus, removes the notification and ends the service. The
     * intent is the one that asked for the stop and may be null.
     */
    public void stop(Intent intent) {
        // Cleared first so the state changes caused by player.stop() below do not bring the
        // notification back.
        AppConfig.isPlayerLoaded = Boolean.FALSE;
        player.stop();
        player.setPlayWhenReady(false);
        audioManager.abandonAudioFocusRequest(focusRequest);
        AppConfig.isPlaying = Boolean.FALSE;
        // The sticky events reset the screens to not loading and not playing. The empty
        // CategoryItem is the same one onStateChanged posts when playing flips.
        post(new BufferEvent("buffer", false));
        post(new BufferEvent("play", false));
        post(new CategoryItem("", "", null));
        // Removing the foreground notification and cancelling the id covers both the foreground
        // path and the plain-notify path of showNotification.
        stopForeground(STOP_FOREGROUND_REMOVE);
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        stopSelf();
    }

    private void requestFocus() {
        audioManager.requestAudioFocus(focusRequest);
    }

    @Override
    public void onStateChanged(int playbackState, boolean playWhenReady) {
        // Read from the player rather than the arguments, so AppConfig.isPlaying always matches
        // isPlaying().
        boolean playing = player.isPlaying();
        AppConfig.isPlaying = playing;
        // A buffer event is posted on every change. The play event is skipped while buffering, so
        // screens keep their last play state. A ready player with playWhenReady counts as playing
        // even before isPlaying turns true.
        post(new BufferEvent("buffer", playbackState == PlayerEngine.STATE_BUFFERING));
        if (playbackState != PlayerEngine.STATE_BUFFERING) {
            post(new BufferEvent("play", playing || (playWhenReady && playbackState == PlayerEngine.STATE_READY)));
        }
        if (playing != wasPlaying) {
            wasPlaying = playing;
            post(new CategoryItem("", "", null));
        }
        // After stop, late state changes must not bring the notification back, so it is refreshed
        // only while a play is loaded.
        if (AppConfig.isPlayerLoaded) {
            showNotification();
        }
        updateSession();
    }

    @Override
    public void onItemChanged(int index) {
        // The index is used only when the player holds as many urls as radioList, as after a full
        // load. Take 5 stations: index 2 sets playPosition 2. A single-url load (1 against 5)
        // leaves playPosition alone.
        if (index < AppConfig.radioList.size() && player.playList.size() == AppConfig.radioList.size()) {
            AppConfig.playPosition = index;
            RadioItem item = currentItem();
            AppConfig.currentUrl = item.streamUrl;
            post(item);
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        error.printStackTrace();
        // Focus is given up when the player reports an error.
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    private RadioItem currentItem() {
        // Null only for an empty list. An out-of-range playPosition, such as 7 in a list of 5 or
        // -1, is reset to 0 rather than failing.
        if (AppConfig.radioList.isEmpty()) {
            return null;
        }
        if (AppConfig.playPosition < 0 || AppConfig.playPosition >= AppConfig.radioList.size()) {
            AppConfig.playPosition = 0;
        }
        return (RadioItem) AppConfig.radioList.get(AppConfig.playPosition);
    }

    private void post(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    private PendingIntent broadcast(String action, int code) {
        // setPackage keeps the broadcast inside this app, matching the not-exported registration.
        Intent intent = new Intent(action).setPackage(getPackageName());
        // Each button gets its own request code (1 previous, 2 next, 4 delete, 5 stop). That keeps
        // the two stop intents apart, since they share an action.
        return PendingIntent.getBroadcast(this, code, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Opens the app the way the launcher does (its launcher activity), marked as coming from the
     * notification; null when the app has no launcher activity.
     */
    private PendingIntent contentIntent() {
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open == null) {
            return null;
        }
        open.putExtra("isnoti", true);
        return PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Posts (or updates) the now-playing notification: previous, play/pause, next and stop.
     */
    public void showNotification() {
        RadioItem item = currentItem();
        if (item == null) {
            return;
        }
        // The notification is rebuilt from the current item and player state on every call, so one
        // method both posts and updates it.
        boolean playing = player.isPlaying();
        Intent toggleIntent = new Intent(this, PlayerService.class).setAction(ACTION_TOGGLE);
        // Play/pause goes straight to this service as ACTION_TOGGLE, while the other buttons are
        // broadcasts; request code 3 keeps it apart from them.
        PendingIntent toggle = PendingIntent.getService(this, 3, toggleIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(item.name)
                .setContentText(item.categoryName)
                .setContentIntent(contentIntent())
                .setDeleteIntent(broadcast(BROADCAST_STOP, 4))
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setOngoing(playing)
                .addAction(new Notification.Action.Builder(Icon.createWithResource(this, android.R.drawable.ic_media_previous), "Previous", broadcast(BROADCAST_PREVIOUS, 1)).build())
                .addAction(new Notification.Action.Builder(Icon.createWithResource(this, playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play), playing ? "Pause" : "Play", toggle).build())
                .addAction(new Notification.Action.Builder(Icon.createWithResource(this, android.R.drawable.ic_media_next), "Next", broadcast(BROADCAST_NEXT, 2)).build())
                .addAction(new Notification.Action.Builder(Icon.createWithResource(this, android.R.drawable.ic_menu_close_clear_cancel), "Stop", broadcast(BROADCAST_STOP, 5)).build())
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken()).setShowActionsInCompactView(0, 1, 2));
        if (defaultArtwork != null) {
            builder.setLargeIcon(defaultArtwork);
        }
        Notification notification = builder.build();
        // While playing or buffering, the service runs in the foreground, with the media-playback
        // type on Android 10 and later. If startForeground throws, it falls through to a plain
        // notify. Otherwise it leaves the foreground but keeps the notification (DETACH) and
        // updates it.
        if (playing || player.getPlaybackState() == PlayerEngine.STATE_BUFFERING) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(NOTIFICATION_ID, notification);
                }
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            stopForeground(STOP_FOREGROUND_DETACH);
        }
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
    }

    /**
     * Mirrors the player in the media session, so headset buttons and the lock screen see it.
     */
    private void updateSession() {
        RadioItem item = currentItem();
        int state;
        // Buffering is checked first so a buffering player is never reported as paused. Ready but
        // not playing maps to paused; anything else, such as idle or ended, maps to stopped.
        if (player.getPlaybackState() == PlayerEngine.STATE_BUFFERING) {
            state = PlaybackState.STATE_BUFFERING;
        } else if (player.isPlaying()) {
            state = PlaybackState.STATE_PLAYING;
        } else if (player.getPlaybackState() == PlayerEngine.STATE_READY) {
            state = PlaybackState.STATE_PAUSED;
        } else {
            state = PlaybackState.STATE_STOPPED;
        }
        // These are the actions the session advertises to headsets and the lock screen; the
        // position is reported at normal speed.
        session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackState.ACTION_STOP | PlaybackState.ACTION_SEEK_TO)
                .setState(state, player.getCurrentPosition(), 1.0f)
                .build());
        if (item != null) {
            session.setMetadata(new MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, item.name)
                    .putString(MediaMetadata.METADATA_KEY_ARTIST, item.categoryName)
                    .putLong(MediaMetadata.METADATA_KEY_DURATION, player.getDuration())
                    .build());
        }
    }

    @Override
    public void onDestroy() {
        // Every receiver registered in onCreate is unregistered here, and the state listener is
        // removed before the player is released.
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
        receivers.clear();
        player.removeStateListener(this);
        player.release();
        session.release();
        audioManager.abandonAudioFocusRequest(focusRequest);
        if (instance == this) {
            instance = null;
            player = null;
            exoPlayer = null;
            engine = null;
        }
        // Reset so screens reading AppConfig see no player once the service is gone.
        AppConfig.isPlaying = Boolean.FALSE;
        AppConfig.isPlayerLoaded = Boolean.FALSE;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; control goes only through start intents and the static helpers.
        return null;
    }

    /**
     * Plays a given item of the play list.
     */
    public final class Controller {

        public void play(RadioItem item) {
            // indexOf compares with RadioItem equality. An item not in the list leaves
            // playPosition unchanged, and the current item is started again.
            int index = AppConfig.radioList.indexOf(item);
            if (index >= 0) {
                AppConfig.playPosition = index;
            }
            playCurrent();
        }
    }

    /**
     * Headset and lock-screen buttons.
     */
    private final class SessionCallback extends MediaSession.Callback {

        @Override
        public void onPlay() {
            // Ignored while already playing; otherwise toggle resumes or restarts as its cases
            // decide.
            if (!player.isPlaying()) {
                toggle();
            }
        }

        @Override
        public void onPause() {
            pausePlayback();
        }

        @Override
        public void onSkipToNext() {
            next();
        }

        @Override
        public void onSkipToPrevious() {
            previous();
        }

        @Override
        public void onStop() {
            // A session stop carries no intent, hence null.
            stop(null);
        }

        @Override
        public void onSeekTo(long pos) {
            player.seekTo(pos);
        }
    }
}
