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

public class i_2 implements g_2 {
    public final MediaController a;
    public final Object b = new Object();
    public final ArrayList c = new ArrayList();
    public final HashMap d = new HashMap();
    public final MediaSessionCompat$Token e;

    /**
     * If the token lacks an extra binder, one is requested asynchronously; the receiver holds this
     * controller only weakly, so a pending request does not keep it alive.
     */
    public i_2(Context context, MediaSessionCompat$Token token) {
        this.e = token;
        MediaController mediaController = new MediaController(context, (MediaSession.Token) token.b);
        this.a = mediaController;
        if (token.a() == null) {
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver receiver = new MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(null);
            receiver.a = new WeakReference(this);
            mediaController.sendCommand("android.support.v4.media.session.command.GET_EXTRA_BINDER", null, receiver);
        }
    }

    public final void a() {
        // Nothing happens until the extra binder is available.
        if (this.e.a() == null) {
            return;
        }
        ArrayList arrayList = this.c;
        Iterator it = arrayList.iterator();
        // With no registered callbacks the list is simply cleared.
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
    public final PlaybackStateCompat b() {
        PlaybackStateCompat playbackStateCompat = null;
        if (this.e.a() != null) {
            try {
                return this.e.a().b();
            } catch (RemoteException exception) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", exception);
            }
        }
        PlaybackState playbackState = this.a.getPlaybackState();
        if (playbackState != null) {
            List customActions = c0_2.j(playbackState);
            // Null entries stay null at the same index, so the copy lines up with the framework
            // list.
            ArrayList arrayList = customActions != null ? new ArrayList(customActions.size()) : null;
            if (customActions != null) {
                for (Object obj : customActions) {
                    if (obj != null) {
                        PlaybackState.CustomAction customAction = (PlaybackState.CustomAction) obj;
                        Bundle extras = c0_2.l(customAction);
                        l_2.s(extras);
                        PlaybackStateCompat.CustomAction customActionCompat = new PlaybackStateCompat.CustomAction(c0_2.f(customAction), c0_2.o(customAction), c0_2.m(customAction), extras);
                        // Each copy keeps the framework action it came from.
                        customActionCompat.e = customAction;
                        arrayList.add(customActionCompat);
                    } else {
                        arrayList.add(null);
                    }
                }
            }
            Bundle stateExtras = d0_2.a(playbackState);
            l_2.s(stateExtras);
            playbackStateCompat = new PlaybackStateCompat(c0_2.r(playbackState), c0_2.q(playbackState), c0_2.i(playbackState), c0_2.p(playbackState), c0_2.g(playbackState), 0, c0_2.k(playbackState), c0_2.n(playbackState), arrayList, c0_2.h(playbackState), stateExtras);
            // The converted state keeps a reference to its framework source.
            playbackStateCompat.l = playbackState;
        }
        return playbackStateCompat;
    }

    @Override
    public final List e() {
        ArrayList arrayList = null;
        List<MediaSession.QueueItem> queue = this.a.getQueue();
        if (queue != null) {
            arrayList = new ArrayList(queue.size());
            for (Object obj : queue) {
                MediaSessionCompat$QueueItem item;
                if (obj != null) {
                    MediaSession.QueueItem queueItem = (MediaSession.QueueItem) obj;
                    MediaDescriptionCompat description = MediaDescriptionCompat.a(a0_2.b(queueItem));
                    long queueId = a0_2.c(queueItem);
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
