package r5;

import java.util.List;

/**
 * Listener of the player (RadioPlayer), added with RadioPlayer.l.a(listener). The player reports
 * its state (a, I), whether it plays (P), the item it moved to (o) and its errors (D).
 */
public interface PlayerListener {

    /** The player failed. */
    void D(PlayerException error);

    /** The play list's metadata changed. */
    void s(na.u1_2 playlistMetadata);

    /** Timed metadata arrived from the stream. */
    void n(l6.b_2 metadata);

    /** The surface size changed (width, height). */
    void L(int width, int height);

    /** Playback state (1 idle, 2 buffering, 3 ready, 4 ended) or play-when-ready changed. */
    void I(int playbackState, boolean playWhenReady);

    /** Playback state changed. */
    void a(int playbackState);

    /** The metadata of the item changed. */
    void f(e1_2 mediaMetadata);

    /** The player's error changed. */
    void C(PlayerErrorState error);

    /** The player moved to another item, for a reason. */
    void o(MediaItem mediaItem, int reason);

    /** The tracks and their selection changed. */
    void m(CurrentTracks currentTracks, TrackSelections trackSelections);

    /** Loading started or stopped. */
    void G(boolean isLoading);

    /** The player failed, or its error was cleared (null). */
    void N(PlayerException error);

    /** The position jumped, for a reason, from one place to another. */
    void v(int reason, PlayPosition oldPosition, PlayPosition newPosition);

    /** Why playback is suppressed changed. */
    void c(int suppressionReason);

    /** Play-when-ready changed, for a reason. */
    void i(int reason, boolean playWhenReady);

    /** Repeat mode changed. */
    void A(int repeatMode);

    /** Text cues changed. */
    void g(a7.TextCues cues);

    /** Shuffle mode changed. */
    void u(boolean shuffleModeEnabled);

    /** A seek was processed. */
    void M();

    /** Skipping silence was turned on or off. */
    void h(boolean skipSilenceEnabled);

    /** The player started or stopped playing. */
    void P(boolean isPlaying);

    /** The audio attributes changed. */
    void b(t5.PlayerAudioAttributes audioAttributes);

    /** The audio session id changed. */
    void l(int audioSessionId);

    /** The video size changed. */
    void r(o7.VideoSize videoSize);

    /** The first frame was rendered. */
    void E();

    /** The available commands changed. */
    void B();

    /** The device the player plays on changed. */
    void F(DeviceInfo deviceInfo);

    /** Speed or pitch changed. */
    void y(PlaybackParameters playbackParameters);

    /** Cues changed, as a list. */
    void H(List cues);
}
