/*
 * Serves two kinds of seek bar on BaseActivity. Mode 0 sets the music stream volume live while the
 * bar moves. Any other mode ignores movement and seeks playback once the touch ends. It does so by
 * sending PlayerService an ACTION_SEEKTO intent with a position computed from the bar's progress.
 */
package app.callbacks;

import android.content.Intent;
import android.media.AudioManager;
import android.widget.SeekBar;

import java.util.Objects;

import lantevik.landalia.activity.PlayerService;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final BaseActivity host;
    private final int mode;

    public VolumeSeekBarListener(BaseActivity host, int type) {
        this.mode = type;
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Boolean.TRUE.equals treats a null volumeEnabled as disabled. Flag 0 changes the
                // volume without showing the system volume panel.
                if (Boolean.TRUE.equals(host.volumeEnabled)) {
                    host.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            default:
                int progress = seekBar.getProgress();
                try {
                    Intent intent = new Intent(host, PlayerService.class);
                    intent.setAction("action.ACTION_SEEKTO");
                    // no seek without a running player
                    Objects.requireNonNull(PlayerService.getInstance());
                    // Progress is a percentage of the duration, truncated to whole seconds. For
                    // getDuration 200000: that gives 200, progress 33 gives 33*200/100 = 66, and
                    // 66000 is sent. For getDuration 10000 with progress 33: 330/100 gives 3, and
                    // 3000 is sent.
                    intent.putExtra("seekto", (long) progress * (int) (PlayerService.getDuration() / 1000L) / 100L * 1000L);
                    host.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
