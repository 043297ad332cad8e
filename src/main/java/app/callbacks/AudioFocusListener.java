package app.callbacks;

import android.media.AudioManager;

import lantevik.landalia.activity.PlayerService;

/**
 * Listens for audio focus changes and pauses playback
 * when focus is lost.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final PlayerService service;

    /**
     * Creates a new focus listener tied to the provided
     * PlayerService instance.
     */
    public AudioFocusListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {

        // Playback pauses on both permanent and transient loss. Ducking losses and focus gains are
        // ignored, so nothing here resumes playback.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focusChange == AudioManager.AUDIOFOCUS_LOSS) {

            // Exceptions, such as a null player, are logged and dropped.
            try {
                if (PlayerService.player.isPlaying()) {
                    PlayerService.pausePlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
