// Stand-in for android.support.v4.media.session.MediaSessionCompat.Token (AndroidX media), under the binary name the app's files use.
package android.support.v4.media.session;

/**
 * A media session token: {@code b} is the framework {@code MediaSession.Token}; {@code a()} is
 * the session's extra binder, null until one is handed over with {@link #c(e_2)}.
 */
public final class MediaSessionCompat$Token {

    /** The framework token. */
    public final Object b;
    private e_2 extraBinder;

    public MediaSessionCompat$Token(Object frameworkToken) {
        this.b = frameworkToken;
    }

    /** The session's extra binder, or null (getExtraBinder). */
    public e_2 a() {
        return extraBinder;
    }

    /** Sets the session's extra binder (setExtraBinder). */
    public void c(e_2 binder) {
        this.extraBinder = binder;
    }
}
