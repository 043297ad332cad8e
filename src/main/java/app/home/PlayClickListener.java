/*
 * Starts playback of one recording when its row's play button is tapped. The recording activity's
 * items are copied into the shared AppConfig.recordingPlayList, the tapped position is stored in
 * AppConfig.recordingPlayPos, and the list is refreshed. If the radio service player exists and
 * its x() check passes, a stop action is sent to PlayerService. A progressive media source is then
 * built for the row's url and handed to the static Player.exoPlayer, and the row's play button is
 * swapped for its pause button.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.online.hungary.radio1.R;

import config.AppConfig;
import app.model.RecordingItem;
import app.player.Player;
import app.recorder.RecorderClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import na.o0_2;
import na.p1_2;
import na.u1_2;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;

import r5.MediaItem;
import r5.e1_2;
import r5.q0_2;
import r5.s0_2;
import r5.t0_2;
import r5.u0_2;
import r5.w0_2;
import r5.x0_2;
import r5.y0_2;

public final class PlayClickListener implements View.OnClickListener {

    public final String url;
    public final RecorderAdapter adapter;
    public final RecorderViewHolder holder;
    public final int position;

    public PlayClickListener(RecorderAdapter adapter, RecordingItem recordingItem, int position, String url, RecorderViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        RecorderClickListener recorderListener = adapter.clickListener;
        ArrayList playList = AppConfig.recordingPlayList;
        // The list is cleared first so that it mirrors the activity's current items exactly, and
        // repeated taps do not stack copies of the same recordings.
        playList.clear();
        // This cast assumes that the adapter's click listener was created with a RecorderActivity.
        // Any other activity type throws ClassCastException here, before any state has changed.
        RecorderActivity activity = (RecorderActivity) recorderListener.activity;
        playList.addAll(activity.items);
        // The stored index refers to the list that was just copied, so position must be the tapped
        // row's index in activity.items.
        AppConfig.recordingPlayPos = position;
        // Every row is rebound after the shared play position changes, not only the tapped one.
        activity.adapter.notifyDataSetChanged();

        // Stops the radio service before a recording starts playing
        r5.RadioPlayer radioPlayer = PlayerService.exoPlayer;
        // PlayerService.exoPlayer is a static field that can be null, for example when the service
        // has never created a player, so it is checked before x() is called.
        if (radioPlayer != null && radioPlayer.x()) {
            // The stop is requested through an Intent action handled by the service, not by
            // calling the player directly.
            Intent intent = new Intent(activity.getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            activity.startService(intent);
        }

        Context context = adapter.player.context;
        // The user agent string is built from the player's context and the fixed tag "radio_rc".
        m7.DataSourceFactory dataSourceFactory = new m7.DataSourceFactory(context, n7.PlayerUtil.userAgent(context, "radio_rc"));
        y5.ExtractorsFactory extractorsFactory = new y5.ExtractorsFactory();
        e0.f_2 extractorFactory = new e0.f_2(extractorsFactory, 27);
        b4.DrmSettingsProvider drmProvider = new b4.DrmSettingsProvider(4);
        m7.LoadRetryPolicy loadErrorPolicy = new m7.LoadRetryPolicy(0);

        // Builds a media item for the recording's uri
        Uri uri = Uri.parse(url);
        MediaItem emptyItem = MediaItem.EMPTY;
        q0_2 clippingBuilder = new q0_2();
        t0_2 drmBuilder = new t0_2();
        drmBuilder.f = u1_2.g;
        na.k0_2 emptyList = o0_2.b;
        p1_2 emptyImmutableList = p1_2.e;
        drmBuilder.g = emptyImmutableList;
        List streamKeys = Collections.emptyList();
        y0_2 requestMetadata = y0_2.c;
        k2.a_2.e(drmBuilder.e == null || drmBuilder.d != null);
        u0_2 drmConfiguration = null;
        x0_2 localConfiguration = null;
        // When uri is null, localConfiguration stays null and the media item carries no uri to
        // load.
        if (uri != null) {
            localConfiguration = new x0_2(uri, null, drmBuilder.d != null ? new u0_2(drmBuilder) : drmConfiguration, null, streamKeys, null, emptyImmutableList);
        }
        // The media id is the empty string, and every recording is built with the same fixed
        // settings apart from its uri.
        MediaItem mediaItem = new MediaItem("", new s0_2(clippingBuilder), localConfiguration,
                new w0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                        -3.4028235E38F), e1_2.I, requestMetadata);
        v6.ProgressiveMediaSource mediaSource = new v6.ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmProvider.d(mediaItem), loadErrorPolicy, 1048576);

        // All rows share one static player, so these calls act on whatever that player held before
        // this tap. The source list holds exactly one element, this recording.
        r5.RadioPlayer player = Player.exoPlayer;
        player.S();
        player.J(Collections.singletonList(mediaSource));
        Player.exoPlayer.D();
        Player.exoPlayer.K(true);

        // Only this row's holder is changed here. The play button is set to GONE, so it takes no
        // layout space, and the pause button is shown in its place.
        holder.pauseButton.setImageResource(R.drawable.ic_pause);
        holder.playButton.setImageResource(R.drawable.ic_play);
        holder.playButton.setVisibility(View.GONE);
        holder.pauseButton.setVisibility(View.VISIBLE);
    }
}
