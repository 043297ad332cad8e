/*
 * Adapts a framework MediaController, built from a compat session token, to the compat controller
 * interface. If the token has no extra binder, the constructor asks the session for one through a
 * result receiver that holds this object only weakly. Playback state comes from the extra binder
 * when there is one. If there is none, or the remote call fails, it is converted field by field
 * from the framework PlaybackState. Queue items are converted one by one from framework items.
 * Callbacks parked in the pending list move into the callback map through a() once the token
 * carries the extra binder.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Log;

import util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class i_2 implements MediaControllerCompat$MediaControllerImpl {
    /**
     * Framework controller that every framework-side read goes through, and the target of the
     * extra-binder request.
     */
    public final MediaController a;
    public final Object b = new Object();
    /**
     * Callbacks waiting for the extra binder; a() drains this list into d.
     */
    public final ArrayList c = new ArrayList();
    /**
     * Maps each registered callback to the h_2 created for it in a().
     */
    public final HashMap d = new HashMap();
    /**
     * Token whose extra binder, when present, decides whether reads go over it instead of the
     * framework controller.
     */
    public final MediaSessionCompat$Token e;

    public i_2(Context context, MediaSessionCompat$Token token) {
        this.e = token;
        MediaController mediaController = new MediaController(context, (MediaSession.Token) token.frameworkToken);
        this.a = mediaController;
        // The receiver's weak reference means an outstanding request does not keep this controller
        // reachable.
        if (token.getExtraBinder() == null) {
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver receiver = new MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(null);
            receiver.controller = new WeakReference(this);
            mediaController.sendCommand("android.support.v4.media.session.command.GET_EXTRA_BINDER", null, receiver);
        }
    }

    /**
     * Does nothing until the token has an extra binder. After that, each pending callback gets a
     * fresh h_2 in d and the pending list is emptied, so a repeated call registers nothing twice.
     */
    public final void a() {
        if (this.e.getExtraBinder() == null) {
            return;
        }
        ArrayList arrayList = this.c;
        Iterator it = arrayList.iterator();
        // An empty pending list is still cleared, and the map is left untouched.
        if (!it.hasNext()) {
            arrayList.clear();
            return;
        }
        // Each pending callback is registered under itself, then none is pending any more.
        do {
            Object pending = ResourceUtils.check(it.next());
            h_2 callback = new h_2();
            this.d.put(pending, callback);
        } while (it.hasNext());
        arrayList.clear();
    }

    @Override
    public final PlaybackStateCompat getPlaybackState() {
        PlaybackStateCompat playbackStateCompat = null;
        // The extra binder's answer wins. A RemoteException there is only logged, and control
        // falls through to the framework state.
        if (this.e.getExtraBinder() != null) {
            try {
                return this.e.getExtraBinder().getPlaybackState();
            } catch (RemoteException exception) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", exception);
            }
        }
        // A null framework state makes the method return null.
        PlaybackState playbackState = this.a.getPlaybackState();
        if (playbackState != null) {
            List customActions = PlaybackStateCompat.Api21Impl.getCustomActions(playbackState);
            // Null custom actions stay null instead of becoming an empty list. Null entries are
            // kept as null in place, so the compat list matches the framework list index for
            // index.
            ArrayList arrayList = customActions != null ? new ArrayList(customActions.size()) : null;
            if (customActions != null) {
                for (Object obj : customActions) {
                    if (obj != null) {
                        PlaybackState.CustomAction customAction = (PlaybackState.CustomAction) obj;
                        Bundle extras = PlaybackStateCompat.Api21Impl.getExtras(customAction);
                        l_2.ensureClassLoader(extras);
                        PlaybackStateCompat.CustomAction customActionCompat = new PlaybackStateCompat.CustomAction(PlaybackStateCompat.Api21Impl.getAction(customAction), PlaybackStateCompat.Api21Impl.getName(customAction), PlaybackStateCompat.Api21Impl.getIcon(customAction), extras);
                        customActionCompat.frameworkAction = customAction;
                        arrayList.add(customActionCompat);
                    } else {
                        arrayList.add(null);
                    }
                }
            }
            Bundle stateExtras = PlaybackStateCompat.Api22Impl.getExtras(playbackState);
            l_2.ensureClassLoader(stateExtras);
            playbackStateCompat = new PlaybackStateCompat(PlaybackStateCompat.Api21Impl.getState(playbackState), PlaybackStateCompat.Api21Impl.getPosition(playbackState), PlaybackStateCompat.Api21Impl.getBufferedPosition(playbackState), PlaybackStateCompat.Api21Impl.getPlaybackSpeed(playbackState), PlaybackStateCompat.Api21Impl.getActions(playbackState), 0, PlaybackStateCompat.Api21Impl.getErrorMessage(playbackState), PlaybackStateCompat.Api21Impl.getLastPositionUpdateTime(playbackState), arrayList, PlaybackStateCompat.Api21Impl.getActiveQueueItemId(playbackState), stateExtras);
            playbackStateCompat.frameworkState = playbackState;
        }
        return playbackStateCompat;
    }

    @Override
    public final List getQueue() {
        ArrayList arrayList = null;
        // A null framework queue returns null. Null entries stay null at their positions, and each
        // item keeps its framework object, its converted description and its queue id.
        List<MediaSession.QueueItem> queue = this.a.getQueue();
        if (queue != null) {
            arrayList = new ArrayList(queue.size());
            for (Object obj : queue) {
                MediaSessionCompat$QueueItem item;
                if (obj != null) {
                    MediaSession.QueueItem queueItem = (MediaSession.QueueItem) obj;
                    MediaDescriptionCompat description = MediaDescriptionCompat.fromMediaDescription(MediaSessionCompat$QueueItem.Api21Impl.getDescription(queueItem));
                    long queueId = MediaSessionCompat$QueueItem.Api21Impl.getQueueId(queueItem);
                    item = new MediaSessionCompat$QueueItem(queueItem, description, queueId);
                } else {
                    item = null;
                }
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
