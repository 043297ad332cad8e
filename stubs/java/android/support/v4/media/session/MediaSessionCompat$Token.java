// Stand-in for android.support.v4.media.session.MediaSessionCompat.Token (AndroidX media), under the binary name the app's files use.
package android.support.v4.media.session;

/**
 * A media session token: the framework {@code MediaSession.Token} and the session's extra binder,
 * null until one is handed over with {@link #setExtraBinder}.
 */
public final class MediaSessionCompat$Token {

    /** The framework token. */
    public final Object frameworkToken;
    private IMediaSession extraBinder;

    public MediaSessionCompat$Token(Object frameworkToken) {
        this.frameworkToken = frameworkToken;
    }

    /** The session's extra binder, or null. */
    public IMediaSession getExtraBinder() {
        return extraBinder;
    }

    public void setExtraBinder(IMediaSession binder) {
        this.extraBinder = binder;
    }
}
