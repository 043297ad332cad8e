package app.home;

import android.view.View;

import app.player.Player;

import java.util.List;

import na.u1_2;

import r5.CurrentTracks;
import r5.PlayPosition;
import r5.PlaybackParameters;
import r5.PlayerErrorState;
import r5.PlayerListener;
import r5.TrackSelections;
import r5.MediaItem;
import r5.e1_2;

/**
 * Listener added for each recorder row holder. Only two callbacks act; every other one is an empty
 * override.
 */
public final class PlayerEventListener implements PlayerListener {

    /**
     * RecorderAdapter.onCreateViewHolder adds one listener for each holder it creates, so a single
     * event reaches every row holder created so far.
     */
    public final RecorderViewHolder holder;

    public PlayerEventListener(RecorderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void D(r5.PlayerException error) {
        // The call goes to the shared static player, so one error triggers it once for each
        // listener registered.
        Player.exoPlayer.K(false);
    }

    @Override
    public void s(u1_2 playlistMetadata) {

    }

    @Override
    public void n(l6.b_2 metadata) {

    }

    @Override
    public void L(int i, int i1) {

    }

    @Override
    public void I(int state, boolean playWhenReady) {
        // Every other state is ignored, so pause stays as bound until state 4 arrives. State 4
        // resets every row holder, not only the one that was playing.
        if (state == 4) {
            holder.playButton.setVisibility(View.VISIBLE);
            holder.pauseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(int playbackState) {

    }

    @Override
    public void f(e1_2 timeline) {

    }

    @Override
    public void C(PlayerErrorState error) {

    }

    @Override
    public void o(MediaItem mediaItem, int reason) {

    }

    @Override
    public void m(CurrentTracks currentTracks, TrackSelections trackSelections) {

    }

    @Override
    public void G(boolean isLoading) {

    }

    @Override
    public void N(r5.PlayerException error) {

    }

    @Override
    public void v(int reason, PlayPosition oldPosition, PlayPosition newPosition) {

    }

    @Override
    public void c(int shuffleModeEnabled) {

    }

    @Override
    public void i(int repeatMode, boolean shuffleModeEnabled) {

    }

    @Override
    public void A(int repeatMode) {

    }

    @Override
    public void g(a7.TextCues cues) {

    }

    @Override
    public void u(boolean isLoading) {

    }

    @Override
    public void M() {

    }

    @Override
    public void h(boolean isLoading) {

    }

    @Override
    public void P(boolean playWhenReady) {

    }

    @Override
    public void b(t5.PlayerAudioAttributes audioAttributes) {

    }

    @Override
    public void l(int i) {

    }

    @Override
    public void r(o7.VideoSize videoSize) {

    }

    @Override
    public void E() {

    }

    @Override
    public void B() {

    }

    @Override
    public void F(r5.DeviceInfo deviceInfo) {

    }

    @Override
    public void y(PlaybackParameters playbackParameters) {

    }

    @Override
    public void H(List list) {

    }
}
