package r5;

import java.util.ArrayList;
import java.util.List;

import player.PlayerEngine;

/**
 * The player under the short names the player code uses: x() is it playing, S() stop, J() set the
 * media sources, D() prepare, K() play-when-ready, I() audio attributes; l holds the
 * PlayerListener listeners, which hear every change.
 */
public final class RadioPlayer extends PlayerEngine {

    /** Error code of a player that timed out (ending with a cause of kind 1). */
    public static final int TIMEOUT_ERROR_CODE = 1003;

    /** Media items of the sources last set, in play-list order. */
    public final List<MediaItem> items = new ArrayList<>();
    public final n7.ListenerSet l = new n7.ListenerSet();
    private boolean lastPlaying;

    public RadioPlayer(PlayerBuilder builder) {
        super(builder.context);
    }

    public boolean x() {
        return isPlaying();
    }

    public void S() {
        stop();
    }

    public void J(List mediaSources) {
        items.clear();
        List<String> urls = new ArrayList<>();
        for (Object source : mediaSources) {
            v6.ProgressiveMediaSource progressive = (v6.ProgressiveMediaSource) source;
            items.add(progressive.mediaItem);
            urls.add(progressive.getUrl());
        }
        setMediaUrls(urls, 0);
    }

    public void D() {
        prepare();
    }

    public void K(boolean play) {
        setPlayWhenReady(play);
    }

    public void I(t5.PlayerAudioAttributes attributes) {
        setAudioAttributes(attributes.toFramework());
        l.c(listener -> ((PlayerListener) listener).b(attributes));
    }

    @Override
    protected void notifyState() {
        super.notifyState();
        final int state = playbackState;
        final boolean play = playWhenReady;
        final boolean playing = isPlaying();
        l.c(listener -> {
            ((PlayerListener) listener).a(state);
            ((PlayerListener) listener).I(state, play);
        });
        if (playing != lastPlaying) {
            lastPlaying = playing;
            l.c(listener -> ((PlayerListener) listener).P(playing));
        }
    }

    @Override
    protected void onItemChanged() {
        super.onItemChanged();
        if (currentIndex < items.size()) {
            final MediaItem item = items.get(currentIndex);
            l.c(listener -> ((PlayerListener) listener).o(item, 0));
        }
    }

    @Override
    protected void onPlayerError(Exception error) {
        super.onPlayerError(error);
        final PlayerException failure = new PlayerException(0, error, 2000);
        l.c(listener -> {
            ((PlayerListener) listener).D(failure);
            ((PlayerListener) listener).N(failure);
        });
    }

    @Override
    public void release() {
        super.release();
        l.d();
    }
}
