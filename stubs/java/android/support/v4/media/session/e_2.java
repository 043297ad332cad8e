// Stand-in for AndroidX media's IMediaSession (a session's extra binder) under the scrambled name e_2.
package android.support.v4.media.session;

import android.os.RemoteException;

import java.util.List;

/**
 * A media session reached through its extra binder: {@code b()} its playback state, {@code e()}
 * its queue.
 */
public interface e_2 {

    PlaybackStateCompat b() throws RemoteException;

    List e() throws RemoteException;
}
