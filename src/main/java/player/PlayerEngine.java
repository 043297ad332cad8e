package player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.PlaybackEngine;

/**
 * The app's audio player. It plays a list of stream or file addresses one at a time on the
 * framework's MediaPlayer and keeps a playback state (idle, buffering, ready, ended) and a
 * play-when-ready flag: the player plays while it is ready and asked to play.
 * All calls are made on the main thread; the MediaPlayer reports back on the main looper.
 */
public class PlayerEngine implements PlaybackEngine, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /**
     * Told about every change of state and every error.
     */
    public interface StateListener {

        void onStateChanged(int playbackState, boolean playWhenReady);

        void onPlayerError(Exception error);

        /** The player moved to another item of its play list by itself. */
        void onItemChanged(int index);
    }

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    public final ArrayList<String> playList = new ArrayList<>();
    public MediaPlayer mediaPlayer;
    public AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build();
    /** Audio session of the current MediaPlayer, for the equalizer; 0 before the first prepare. */
    public int audioSessionId;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public int currentIndex;
    public float volume = 1.0f;

    public PlayerEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * Replaces the play list; playback starts at index on the next prepare().
     */
    public void setMediaUrls(List<String> urls, int index) {
        stopPlayer();
        playList.clear();
        playList.addAll(urls);
        currentIndex = Math.max(0, Math.min(index, playList.size() - 1));
        setState(STATE_IDLE);
    }

    public void setMediaUrl(String url) {
        ArrayList<String> single = new ArrayList<>();
        single.add(url);
        setMediaUrls(single, 0);
    }

    /**
     * Opens the current item and starts buffering it. The player starts once it is ready if
     * play-when-ready is set.
     */
    public void prepare() {
        if (playList.isEmpty()) {
            return;
        }
        stopPlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(audioAttributes);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        setState(STATE_BUFFERING);
        try {
            player.setDataSource(playList.get(currentIndex));
            player.setVolume(volume, volume);
            audioSessionId = player.getAudioSessionId();
            player.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        audioSessionId = mp.getAudioSessionId();
        if (playWhenReady) {
            mp.start();
        }
        setState(STATE_READY);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        if (currentIndex + 1 < playList.size()) {
            currentIndex++;
            onItemChanged();
            prepare();
        } else {
            setState(STATE_ENDED);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer) {
            fail(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
        }
        return true;
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (mediaPlayer != null && playbackState == STATE_READY) {
            if (play && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!play && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    /**
     * Playing means ready and asked to play.
     */
    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && playbackState == STATE_READY && playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Moves to another item of the play list and prepares it.
     */
    public void seekToItem(int index) {
        if (index < 0 || index >= playList.size()) {
            return;
        }
        currentIndex = index;
        onItemChanged();
        prepare();
    }

    public void seekTo(long positionMs) {
        if (mediaPlayer != null && playbackState == STATE_READY) {
            mediaPlayer.seekTo((int) Math.max(0L, positionMs));
        }
    }

    public long getCurrentPosition() {
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0L;
    }

    /**
     * Duration of the current item in milliseconds; 0 while unknown (a live stream or not ready).
     */
    public long getDuration() {
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            return Math.max(0, mediaPlayer.getDuration());
        }
        return 0L;
    }

    public void setVolume(float level) {
        volume = Math.max(0.0f, Math.min(1.0f, level));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setAudioAttributes(AudioAttributes attributes) {
        audioAttributes = attributes;
    }

    /**
     * Reads the audio session back from the MediaPlayer, so audioSessionId is current.
     */
    public void syncState() {
        if (mediaPlayer != null) {
            audioSessionId = mediaPlayer.getAudioSessionId();
        }
    }

    /**
     * Stops playback and frees the MediaPlayer; the play list stays, so prepare() starts again.
     */
    public void stop() {
        stopPlayer();
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        stateListeners.clear();
    }

    private void stopPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                if (playbackState == STATE_READY && player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            player.release();
        }
    }

    private void fail(Exception error) {
        stopPlayer();
        playbackState = STATE_IDLE;
        for (StateListener listener : stateListeners) {
            listener.onPlayerError(error);
        }
        onPlayerError(error);
        notifyState();
    }

    private void setState(int state) {
        playbackState = state;
        notifyState();
    }

    /**
     * Tells the state listeners; subclasses add their own listeners.
     */
    protected void notifyState() {
        for (StateListener listener : stateListeners) {
            listener.onStateChanged(playbackState, playWhenReady);
        }
    }

    /**
     * Called when the player moved to another item of its play list.
     */
    protected void onItemChanged() {
        for (StateListener listener : stateListeners) {
            listener.onItemChanged(currentIndex);
        }
    }

    /**
     * Called after the state listeners heard of an error.
     */
    protected void onPlayerError(Exception error) {
        playWhenReady = false;
    }
}
