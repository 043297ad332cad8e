// Stand-in for android.support.v4.media.session.MediaSessionCompat.Callback (AndroidX media), under the binary name the app's files use.
package android.support.v4.media.session;

/**
 * Receives a media session's transport commands; each does nothing unless overridden.
 */
public abstract class MediaSessionCompat$Callback {

    public void onPlay() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSkipToNext() {
    }

    public void onSkipToPrevious() {
    }

    public void onSeekTo(long position) {
    }
}
