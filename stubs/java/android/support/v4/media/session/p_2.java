// Stand-in for AndroidX media's MediaSessionCompat.Callback under the scrambled name p_2.
package android.support.v4.media.session;

/**
 * Receives a media session's transport commands; each does nothing unless overridden.
 */
public abstract class p_2 {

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
