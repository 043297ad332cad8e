/*
 * A media session callback that overrides nothing and keeps all inherited behavior.
 */
package android.support.v4.media.session;

public final class m_2 extends MediaSessionCompat$Callback {
}
