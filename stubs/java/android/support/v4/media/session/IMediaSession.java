// Stand-in for android.support.v4.media.session.IMediaSession (AndroidX media): a session's extra binder.
package android.support.v4.media.session;

import android.os.RemoteException;

import java.util.List;

/**
 * A media session reached through its extra binder: its playback state and its queue.
 */
public interface IMediaSession {

    PlaybackStateCompat getPlaybackState() throws RemoteException;

    List getQueue() throws RemoteException;
}
