/*
 * A multi-role delegate. Field a holds a type code, field b holds the wrapped object, and each
 * interface method casts b to the type its role needs. The int constructor builds b from the code
 * alone: an insets builder chosen by SDK level, a main-looper Handler, a SparseArray, a HashMap,
 * an ArrayDeque or an f_2. The other constructors store an object they are given. The roles shown
 * are a media controller over an IMediaSession, menu callbacks, loader and object factories, a
 * composite sequence loader over an array, analytics logging and event relay, a remote call, and
 * app-bar insets handling. Each method must be called on an instance whose b has the matching
 * type, otherwise the cast throws.
 */
package android.support.v4.media.session;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;

import app.ActionBarController;

import analytics.AnalyticsEventListener;
import analytics.AnalyticsService;
import analytics.EventRecorder;
import analytics.LogChannel;
import analytics.MeasurementHost;
import analytics.ResponseCallback;
import analytics.UploadHandler;

import audio.AudioRenderer;
import audio.ErrorRunnable;

import clock.Clock;

import core.ObjectsHelper;
import core.Pool;

import digest.DigestWrapper;

import engine.EngineFactory;
import engine.JobListener;
import engine.ResourceListener;

import executor.TaskExecutor;

import factory.ObjectFactory;

import fallback.FallbackLoader;

import fetch.Fetcher;
import fetch.UriFetcher;

import handler.HandlerFactory;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import loader.CategoriesHomeViewHolder;
import loader.DelegatingLoader;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ResourceLoader;
import loader.SectionClickListener;
import loader.UriFetcherFactory;

import logging.Logger;

import menu.CascadingMenu;
import menu.DelayedMenuAction;
import menu.MenuCallback;
import menu.MenuInfo;
import menu.MenuItemModel;
import menu.MenuModel;

import model.Entity;

import service.ServiceClient;
import service.ServiceProxy;

import source.SequenceLoader;

import util.ResourceUtils;

import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.InsetsBuilderBase;
import viewcompat.InsetsListener;
import viewcompat.ViewFlags;
import viewcompat.WindowInsetsWrapper;

import widget.EngineConfig;
import widget.MenuHoverListener;
import widget.MenuItemClickListener;
import widget.ToolbarMenuListener;

public final class k_2 implements MediaControllerCompat$MediaControllerImpl, MenuHoverListener, MenuCallback, MenuItemClickListener, ObjectFactory, ModelLoaderFactory, UriFetcherFactory, SectionClickListener, SequenceLoader, RemoteCall, zzv, ResponseCallback, AnalyticsEventListener, InsetsListener {
    /**
     * Type code. It picks what the int constructor puts in b and which branch h() and c() take.
     */
    public int a;
    /**
     * Wrapped object. Its runtime type must match the casts done by whichever methods are called
     * on this instance.
     */
    public final Object b;

    /**
     * Wraps an entity under code 6.
     */
    public k_2(Entity entity) {
        this.a = 6;
        this.b = entity;
    }

    // The type selects which backing object this delegate wraps.
    public k_2(int type) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.a = type;
        // Code 7 picks the newest insets builder the running SDK supports: API 30 and up, then 29,
        // else the base builder.
        if (type == 7) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.b = new InsetsBuilderApi30();
                return;
            } else if (Build.VERSION.SDK_INT >= 29) {
                this.b = new InsetsBuilderApi29();
                return;
            } else {
                this.b = new InsetsBuilderBase();
                return;
            }
        }
        if (type == 11) {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            // Before API 28, the Handler(Looper, Callback, boolean) constructor is reached by
            // reflection, with a null callback and true as the boolean.
            if (Build.VERSION.SDK_INT >= 28) {
                handler = HandlerFactory.create(mainLooper);
            } else {
                try {
                    handler = (Handler) Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                            .newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", exception);
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException exception) {
                    Throwable cause = exception.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
            this.b = handler;
            return;
        }
        if (type == 24) {
            this.b = new SparseArray();
            return;
        }
        if (type == 16) {
            this.b = new android.support.v4.media.f_2(this, 14);
            return;
        }
        // Code 17 gets a HashMap and code 20 an f_2 built with no arguments. Any code not handled
        // above, other than 20, gets an ArrayDeque.
        if (type == 17) {
            this.b = new HashMap();
        } else if (type != 20) {
            this.b = new ArrayDeque();
        } else {
            this.b = new android.support.v4.media.f_2();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException doThrow(Throwable th) throws T {
        // T is erased, so the cast is not checked at runtime and the original throwable propagates
        // unchanged, checked ones included.
        throw (T) th;
    }

    /**
     * Logs the audio sink error, then posts it to the handler of the wrapped renderer's event
     * dispatcher. With no handler, nothing is posted.
     */
    public final void B(Exception exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        com.facebook.internal.b0_2 dispatcher = ((AudioRenderer) this.b).eventDispatcher;
        Handler handler = (Handler) dispatcher.b;
        if (handler != null) {
            handler.post(new ErrorRunnable(dispatcher, exception, 0));
        }
    }

    @Override
    public final WindowInsetsWrapper p(View view, WindowInsetsWrapper insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.b;
        appBarLayout.getClass();
        WindowInsetsWrapper appliedInsets = ViewFlags.fitsSystemWindows(appBarLayout) ? insets : null;
        if (!ObjectsHelper.equal(appBarLayout.lastInsets, appliedInsets)) {
            appBarLayout.lastInsets = appliedInsets;
            // Drawing stays disabled unless statusBarForeground is set and the top inset is positive. Layout is
            // redone only when the stored insets change.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final void d(String scope, String name, Bundle bundle) {
        EventRecorder recorder;
        if (TextUtils.isEmpty(scope)) {
            recorder = (EventRecorder) this.b;
        } else {
            ((AnalyticsService) ((EventRecorder) this.b).service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((Clock) recorder.zzb()).getClass();
        recorder.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.x_2 data = (com.google.android.gms.common.internal.x_2) this.b;
            com.google.android.gms.common.internal.g_2 client = (ServiceClient) obj;
            TaskCompletionSource source = (TaskCompletionSource) obj2;
            zaa service = (ServiceProxy) client.getService();
            Parcel parcel = service.zaa();
            zac.zac(parcel, data);
            service.zad(1, parcel);
            source.setResult(null);
        } catch (Throwable th) {
            throw doThrow(th);
        }
    }

    @Override
    public final void i(MenuModel menuModel, MenuItem menuItem) {
        ((CascadingMenu) this.b).handler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public final void m(MenuModel menuModel) {
        MenuCallback callback = (MenuCallback) ((ActionMenuView) this.b).v;
        if (callback != null) {
            callback.m(menuModel);
        }
    }

    @Override
    public final boolean q(MenuModel menuModel, MenuItem menuItem) {
        boolean selected;
        MenuItemClickListener listener = (MenuItemClickListener) ((ActionMenuView) this.b).A;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((k_2) listener).b;
            Iterator it = toolbar.G.providers.iterator();
            if (!it.hasNext()) {
                ToolbarMenuListener toolbarListener = (ToolbarMenuListener) toolbar.I;
                // With no toolbar listener, the item counts as not selected. Otherwise the item
                // goes to the action bar's window callback through onMenuItemSelected, whose
                // result is returned.
                selected = toolbarListener != null && ((ActionBarController) ((ToolbarMenuClicker) toolbarListener).controller).windowCallback.onMenuItemSelected(0, menuItem);
            } else {
                ResourceUtils.check(it.next());
                throw null;
            }
        } else {
            selected = false;
        }
        return selected;
    }

    @Override
    public final void v(MenuModel menuModel, MenuItemModel itemModel) {
        CascadingMenu cascadingMenu = (CascadingMenu) this.b;
        cascadingMenu.handler.removeCallbacksAndMessages(null);
        int size = cascadingMenu.menuInfos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuModel == ((MenuInfo) cascadingMenu.menuInfos.get(index)).menu) {
                break;
            }
            index++;
        }
        // A model that is not in the list gets no delayed action.
        if (index == -1) {
            return;
        }
        // The action carries the next menu's info. With menus [A, B], hovering in A finds index 0
        // and passes B; hovering in B finds index 1, and since 2 is not below size 2 it passes
        // null.
        index++;
        MenuInfo nextInfo = index < cascadingMenu.menuInfos.size() ? (MenuInfo) cascadingMenu.menuInfos.get(index) : null;
        DelayedMenuAction action = new DelayedMenuAction(this, nextInfo, itemModel, menuModel, 0);
        // The action runs 200 ms of uptime later and is posted with the menu model as its token,
        // so i() or the next v() can cancel it.
        long uptime = SystemClock.uptimeMillis() + 200L;
        cascadingMenu.handler.postAtTime(action, menuModel, uptime);
    }

    @Override
    public final void r(String message, int code, Throwable error, byte[] body, Map headers) {
        ((UploadHandler) this.b).handleResponse(message, code, error, body, headers);
    }

    @Override
    public final Fetcher s(Uri uri) {
        return new UriFetcher((ContentResolver) this.b, uri, 0);
    }

    @Override
    public final ModelLoader h(LoaderRegistry registry) {
        // Code 16 returns a DelegatingLoader over b with flag 1, and code 18 a resource loader
        // backed by the registry's Uri-to-InputStream loader. Code 19 returns a holder around this
        // instance. Code 17 and every other code return a FallbackLoader over b.
        switch (this.a) {
            case 16:
                return new DelegatingLoader((android.support.v4.media.f_2) this.b, 1);
            case 17:
            default:
                return new FallbackLoader((android.support.v4.media.f_2) this.b);
            case 18:
                return new ResourceLoader((Resources) this.b, registry.build(Uri.class, InputStream.class));
            case 19:
                return new CategoriesHomeViewHolder(this);
        }
    }

    @Override
    public final Object c() {
        // Code 13 builds an EngineFactory from the wrapped config's four executors, two listeners
        // and pool. Every other code returns a new SHA-256 digest wrapper, and a missing algorithm
        // becomes a RuntimeException.
        switch (this.a) {
            case 13:
                EngineConfig config = (EngineConfig) this.b;
                return new EngineFactory((TaskExecutor) config.firstExecutor, (TaskExecutor) config.secondExecutor, (TaskExecutor) config.thirdExecutor, (TaskExecutor) config.fourthExecutor, (JobListener) config.jobListener, (ResourceListener) config.resourceListener, (Pool) config.pool);
            default:
                try {
                    return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException exception) {
                    throw new RuntimeException(exception);
                }
        }
    }

    @Override
    public final Class a() {
        return ByteBuffer.class;
    }

    @Override
    public final Object w(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final long y() {
        long minimum = Long.MAX_VALUE;
        for (SequenceLoader loader : (SequenceLoader[]) this.b) {
            long position = loader.y();
            if (position != Long.MIN_VALUE) {
                minimum = Math.min(minimum, position);
            }
        }
        if (minimum == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minimum;
    }

    @Override
    public final long g() {
        long minimum = Long.MAX_VALUE;
        for (SequenceLoader loader : (SequenceLoader[]) this.b) {
            long position = loader.g();
            if (position != Long.MIN_VALUE) {
                minimum = Math.min(minimum, position);
            }
        }
        if (minimum == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minimum;
    }

    @Override
    public final void A(long position) {
        for (SequenceLoader loader : (SequenceLoader[]) this.b) {
            loader.A(position);
        }
    }

    @Override
    public final boolean n(long target) {
        boolean madeProgress;
        boolean anyProgress = false;
        do {
            long nextPosition = g();
            if (nextPosition == Long.MIN_VALUE) {
                break;
            }
            madeProgress = false;
            for (SequenceLoader loader : (SequenceLoader[]) this.b) {
                long position = loader.g();
                // A loader is advanced if it sits at the smallest position, or if its own position
                // is at or before the target. Example: loaders at 100 and 400 with target 200 give
                // a minimum of 100, so only the first is advanced in that round.
                if (position == nextPosition || (position != Long.MIN_VALUE && position <= target)) {
                    madeProgress |= loader.n(target);
                }
            }
            anyProgress |= madeProgress;
        } while (madeProgress);
        return anyProgress;
    }

    @Override
    public final boolean o() {
        for (SequenceLoader loader : (SequenceLoader[]) this.b) {
            if (loader.o()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void zza(zzs level, String message, List args, boolean flagged, boolean remote) {
        LogChannel channel;
        switch (level) {
            case DEBUG:
                channel = ((MeasurementHost) this.b).zzj().debug;
                break;
            case ERROR:
                if (flagged) {
                    channel = ((MeasurementHost) this.b).zzj().flaggedError;
                    break;
                }
                if (!remote) {
                    channel = ((MeasurementHost) this.b).zzj().localError;
                    break;
                }
                channel = ((MeasurementHost) this.b).zzj().remoteError;
                break;
            case WARN:
                if (flagged) {
                    channel = ((MeasurementHost) this.b).zzj().flaggedWarning;
                    break;
                }
                if (!remote) {
                    channel = ((MeasurementHost) this.b).zzj().localWarning;
                    break;
                }
                channel = ((MeasurementHost) this.b).zzj().remoteWarning;
                break;
            case VERBOSE:
                channel = ((MeasurementHost) this.b).zzj().verbose;
                break;
            default:
                channel = ((MeasurementHost) this.b).zzj().info;
                break;
        }
        // One argument follows the message. With two or three arguments the first comes before the
        // message and the rest after it. Zero or more than three arguments log only the message,
        // and the arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.logMessage(message);
                    return;
                } else {
                    channel.logWithThreeArgs(args.get(0), message, args.get(1), args.get(2));
                    return;
                }
            }
            channel.logWithTwoArgs(args.get(0), message, args.get(1));
            return;
        }
        channel.logWithArg(message, args.get(0));
    }

    @Override
    public final PlaybackStateCompat getPlaybackState() {
        try {
            return ((IMediaSession) this.b).getPlaybackState();
        } catch (RemoteException exception) {
            Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", exception);
            return null;
        }
    }

    @Override
    public final List getQueue() {
        try {
            return ((IMediaSession) this.b).getQueue();
        } catch (RemoteException exception) {
            Log.e("MediaControllerCompat", "Dead object in getQueue.", exception);
            return null;
        }
    }

    /**
     * Stores any object under the given code. The methods called later must match both the object
     * and the code.
     */
    public k_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    /**
     * Code 8 wraps an OverScroller. It uses the given interpolator when there is one and the
     * scroller's default otherwise.
     */
    public k_2(Context context, Interpolator interpolator) {
        this.a = 8;
        this.b = interpolator != null ? new OverScroller(context, interpolator) : new OverScroller(context);
    }

    /**
     * Stores the renderer under code 21, the object B() casts b to.
     */
    public k_2(AudioRenderer renderer) {
        this(renderer, 21);
    }
}
