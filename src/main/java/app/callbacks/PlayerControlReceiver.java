package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Objects;

import lantevik.landalia.activity.PlayerService;

/**
 * Receives playback control broadcasts:
 * - Phone state changes (pause on an active or ringing call)
 * - Pause requests while playing
 * - Next/prev/stop actions
 */
public final class PlayerControlReceiver extends BroadcastReceiver {

    /**
     * Mode 0 handles phone state, 1 pauses, and any other value handles next, prev and stop. The
     * one-argument constructor uses 2.
     */
    public final PlayerService service;
    public int mode;

    /**
     * Creates a receiver for the next/prev/stop actions.
     * @param context Existing PlayerService instance.
     */
    public PlayerControlReceiver(PlayerService context) {
        this(context, 2);
    }

    /**
     * Creates a receiver for the given mode.
     * @param context Existing PlayerService instance.
     * @param mode which broadcasts are handled.
     */
    public PlayerControlReceiver(PlayerService context, int mode) {
        super();
        this.mode = mode;
        this.service = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0: {
                try {
                    // A missing state extra or a null player throws inside the try and is only
                    // logged.
                    String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

                    if (PlayerService.player.isPlaying() && (phoneState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING))) {
                        // Only off-hook or ringing pauses playback; the idle state never resumes
                        // it. This case calls setPlayWhenReady directly, whereas case 1 uses
                        // pausePlayback.
                        PlayerService.player.setPlayWhenReady(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 1: {
                try {
                    if (PlayerService.player.isPlaying()) {
                        PlayerService.pausePlayback();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            default: {
                String action = intent.getAction();
                // An intent without an action throws NullPointerException, and it is not caught
                // here.
                Objects.requireNonNull(action);
                // Actions are matched exactly, and any other action is ignored.
                switch (action) {
                    case "com.google.android.exoplayer.next":
                        service.next();
                        break;
                    case "com.google.android.exoplayer.prev":
                        service.previous();
                        break;
                    case "com.google.android.exoplayer.stop":
                        service.stop(intent);
                        break;
                    default:
                        break;
                }
                break;
            }
        }
    }
}
