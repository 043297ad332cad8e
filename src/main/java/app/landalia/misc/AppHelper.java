/*
 * Gathers many unrelated helpers behind one class, where the int kind and three untyped slots
 * (owner, host and store) decide which methods make sense for an instance. Depending on its
 * constructor, an instance can read trimmed lines from a queue and a reader, keep encrypted login
 * data in the "setting_app" preferences, find and call public methods by reflection, build tokens,
 * encode values through a class-keyed encoder map, or pass stream calls to a serial executor. It
 * can also show timer dialogs, put loaded banners into list holders, or build and post a push
 * notification. Methods cast the slots to the types their matching constructor stored, so calling
 * one on an instance built for another purpose can throw a ClassCastException or
 * NullPointerException.
 */
package app.landalia.misc;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import app.callbacks.PopupMenuItemListener;
import app.callbacks.TaggedCallback;

import app.home.AdViewHolder;
import app.home.AdViewHolder2;
import app.home.NativeAdHolder;
import app.home.PodcastViewHolder;
import app.home.RadioViewHolder;

import rating.AboutInfo;

import animation.AnimationValue;

import checks.Guard;

import collect.CollectionFactory;

import com.google.android.gms.common.internal.e0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.rd.PageIndicatorView;
import com.shawnlin.numberpicker.NumberPicker;

import compat.NotificationBuilder;
import compat.PictureStyle;
import compat.TextStyle;

import compat.ActivityLauncher;

import defaults.FallbackEncoder;

import drawing.DrawController;

import encoders.EncodeException;
import encoders.Encoder;
import encoders.ValueEncoder;

import indicator.IndicatorListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import jobs.IndexedTask;

import listeners.CancelTimerClick;
import request.RequestCallback;
import listeners.TimerPickerClick;

import model.IndicatorModel;

import lantevik.landalia.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;

import requests.RequestRegistry;

import rpc.CallAttributes;
import rpc.CallContext;
import rpc.CallHeaders;
import rpc.CallStatus;

import util.PageMath;

import streams.EncoderContext;

import support.ChannelLookup;
import support.ImageDownload;
import support.NotificationHelper;
import support.ValueHolder;

import sync.WrappedTask;

import tasks.LoginListener;

import tokens.AuthToken;
import tokens.ResponseCode;

import transport.BoundTask;
import transport.GateHandler;
import transport.GuardedTask;
import transport.ObserverTask;
import transport.SerialExecutor;
import transport.StreamCall;
import transport.StreamEvent;
import transport.StreamGate;
import transport.StreamObserver;
import transport.StreamState;
import transport.StreamTask;

import util.Checks;

import work.TaskRunnable;

public class AppHelper implements OnCompleteListener, StreamCall, BannerListener, LoginListener, zk.PlaybackListener {

    /**
     * Every constructor sets this. onStart, showTimerDialog, dismissDialog and onBannerAdLoaded
     * branch on it (16, 23, and 17 to 20); their default branches cover every other value.
     */
    public int kind;
    /**
     * The meaning of owner, host and store depends on the constructor. For kind 0 they hold the
     * reader, the queued lines and the buffered next line. For kind 25 they hold the cipher, the
     * preferences and their editor.
     */
    public Object owner;
    public Object host;
    public Object store;
    /** Kind 25: the "setting_app" preferences (same object as host). */
    public Object preferences;
    /** Kind 25: their editor (same object as store). */
    public Object editor;
    /** Kind 25: the TaggedCallback that encrypts and decrypts stored values (same object as owner). */
    public Object encrypter;

    /**
     * Only kind is stored, so all three slots stay null.
     */
    public AppHelper(int kind, int i) {
        this.kind = kind;
    }

    public AppHelper() {
        // Kind 3 with all slots null.
        this(3, 0);
    }

    /**
     * Traced by kind: 7 leaves every slot null, 11 sets only host to the empty attributes, 12 sets
     * owner to an empty list and host to the empty attributes, and any other value puts a fresh
     * collection in owner.
     */
    public AppHelper(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 11) {
                if (kind != 12) {
                    owner = CollectionFactory.create();
                    return;
                }
                owner = Collections.emptyList();
                host = CallAttributes.EMPTY;
                return;
            }
            host = CallAttributes.EMPTY;
        }
    }

    /**
     * owner is the class-to-encoder map that encode() looks values up in, host is the second map
     * handed to the encoder context, and store is the fallback encoder.
     */
    public AppHelper(HashMap owner, HashMap host, FallbackEncoder store) {
        kind = 5;
        this.owner = owner;
        this.host = host;
        this.store = store;
    }

    public AppHelper(CallStatus status, Object result, CallHeaders callback, int x) {
        // Builds the same kind 10 instance as the three-argument constructor below.
        this(status, result, callback);
    }

    /**
     * The handler placed in host is also written into metrics.handler, so the stream state and
     * this helper share one handler object, and the gate wraps the client-send event.
     */
    public AppHelper(StreamEvent clientSendLiveStatus, StreamEvent liveStatusSent, StreamState metrics) {
        kind = 13;
        StreamGate gate = new StreamGate(clientSendLiveStatus);
        owner = gate;
        GateHandler handler = new GateHandler(gate, liveStatusSent);
        host = handler;
        metrics.handler = handler;
        store = metrics;
    }

    public AppHelper(CallStatus status, Object payload, CallHeaders callback) {
        kind = 10;
        // status is required. payload and callback may be null.
        Checks.checkNotNull(status, "status");
        this.owner = status;
        this.host = payload;
        this.store = callback;
    }

    /**
     * The preferences file is opened in private mode and one editor is created up front. Every
     * setter reuses that single editor, so puts made by one setter are applied together with the
     * next apply() call.
     */
    public AppHelper(Context context) {
        kind = 25;
        this.owner = new TaggedCallback(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        this.host = sharedPreferences;
        this.store = sharedPreferences.edit();
        this.preferences = this.host;
        this.editor = this.store;
        this.encrypter = this.owner;
    }

    /**
     * advance() drains the queued lines in host before it reads from the reader in owner.
     */
    public AppHelper(ArrayDeque lines, BufferedReader reader) {
        kind = 0;
        host = lines;
        owner = reader;
    }

    /**
     * The controller is built first because the host object is made from its indicator model and
     * this helper. store keeps the view that setIndicatorState() invalidates.
     */
    public AppHelper(IndicatorListener pageIndicatorView) {
        kind = 9;
        this.store = pageIndicatorView;
        this.owner = new DrawController(11);
        host = new e0_2(((DrawController) owner).indicator(), this);
    }

    /**
     * host must be an Activity, because showTimerDialog() builds its dialog on it and replaces
     * owner with that dialog.
     */
    public AppHelper(int kind, Activity activity, PopupMenuItemListener listener) {
        this.kind = kind;
        host = activity;
        store = listener;
    }

    /**
     * onBannerAdLoaded() reads the holder from owner and the banner layout from host. The adapter
     * is only stored.
     */
    public AppHelper(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, IronSourceBannerLayout banner, int kind) {
        this.kind = kind;
        this.store = adapter;
        this.owner = holder;
        this.host = banner;
    }

    /**
     * The parameter order (host, store, owner) differs from the field order, so callers must pass
     * host first.
     */
    public AppHelper(Object host, Object store, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
        this.store = store;
    }

    /**
     * Unlike the constructor above, this one takes owner first and a String for store.
     */
    public AppHelper(Object owner, String store, Object host, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.store = store;
        this.host = host;
    }

    /**
     * A missing key reads as "", and the stored value is then passed through owner's decrypt.
     * saveUserData() applies encrypt on the way in, so reads and writes go through opposite calls.
     */
    public final String getUid() {
        // Both reads and writes go through the same owner object, so data written by another
        // instance with a different cipher would not decode here.
        return ((TaggedCallback) owner).decrypt(((SharedPreferences) host).getString("uid", ""));
    }

    public final String getEmail() {
        return ((TaggedCallback) owner).decrypt(((SharedPreferences) host).getString("email", ""));
    }

    public final String getPassword() {
        return ((TaggedCallback) owner).decrypt(((SharedPreferences) host).getString("pass", ""));
    }

    public final String getLoginType() {
        return ((TaggedCallback) owner).decrypt(((SharedPreferences) host).getString("loginType", ""));
    }

    public final String getProfile() {
        return ((TaggedCallback) owner).decrypt(((SharedPreferences) host).getString("profile", ""));
    }

    /**
     * Reads false when the flag was never written.
     */
    public final boolean isLogged() {
        return ((SharedPreferences) host).getBoolean("islogged", false);
    }

    /**
     * Reads true until a value has been stored.
     */
    public final Boolean getVolumeSwitch() {
        return ((SharedPreferences) host).getBoolean("switch_volume", true);
    }

    /**
     * apply() writes in the background. Any other puts still pending on the shared editor are
     * written with it.
     */
    public final void setLoggedIn(Boolean isLoggedIn) {
        ((SharedPreferences.Editor) store).putBoolean("islogged", isLoggedIn);
        ((SharedPreferences.Editor) store).apply();
    }

    public final void setAutoLogin(Boolean autoLogin) {
        ((SharedPreferences.Editor) store).putBoolean("autologin", autoLogin);
        ((SharedPreferences.Editor) store).apply();
    }

    public final void setFirstOpen(Boolean firstOpen) {
        ((SharedPreferences.Editor) store).putBoolean("firstopen", firstOpen);
        ((SharedPreferences.Editor) store).apply();
    }

    /**
     * rem is stored as a plain boolean, and every other string goes through encrypt. Spaces in
     * profile become "%20" before encryption, so getProfile() returns the escaped form. A null
     * profile leaves the previously stored value in place. All keys are written by a single
     * apply().
     */
    public final void saveUserData(Boolean rem, String uid, String name, String mobile, String email, String gender, String profile, String auth_id, String pass, String loginType) {
        ((SharedPreferences.Editor) store).putBoolean("rem", rem);
        ((SharedPreferences.Editor) store).putString("uid", ((TaggedCallback) owner).encrypt(uid));
        ((SharedPreferences.Editor) store).putString("name", ((TaggedCallback) owner).encrypt(name));
        ((SharedPreferences.Editor) store).putString("mobile", ((TaggedCallback) owner).encrypt(mobile));
        ((SharedPreferences.Editor) store).putString("email", ((TaggedCallback) owner).encrypt(email));
        ((SharedPreferences.Editor) store).putString("gender", ((TaggedCallback) owner).encrypt(gender));
        ((SharedPreferences.Editor) store).putString("pass", ((TaggedCallback) owner).encrypt(pass));
        ((SharedPreferences.Editor) store).putString("loginType", ((TaggedCallback) owner).encrypt(loginType));
        ((SharedPreferences.Editor) store).putString("auth_id", ((TaggedCallback) owner).encrypt(auth_id));
        if (profile != null) {
            ((SharedPreferences.Editor) store).putString("profile", ((TaggedCallback) owner).encrypt(profile.replace(" ", "%20")));
        }
        ((SharedPreferences.Editor) store).apply();
    }

    /**
     * All three timer values go out in one apply(), so a reader never sees an on flag paired with
     * an old time from a separate write.
     */
    public final void saveTimer(Boolean isTimerOn, long sleepTime, int sleepTimeID) {
        ((SharedPreferences.Editor) store).putBoolean("isTimerOn", isTimerOn);
        ((SharedPreferences.Editor) store).putLong("sleepTime", sleepTime);
        ((SharedPreferences.Editor) store).putInt("sleepTimeID", sleepTimeID);
        ((SharedPreferences.Editor) store).apply();
    }

    /**
     * The preference stores an id, not a screen value. It is mapped back by scanning
     * PageMath.values(7) for a matching idOf().
     */
    public final int getPlayingScreenId() {
        // A missing key reads as 0.
        int id = ((SharedPreferences) host).getInt("playing_screen_id", 0);
        // Returns the first value whose idOf() equals the stored id. When none match, the result
        // is 1.
        for (int screenId : PageMath.values(7)) {
            if (PageMath.idOf(screenId) == id) {
                return screenId;
            }
        }
        return 1;
    }

    /**
     * store buffers the next line: while it is non-null, repeated calls return true without
     * reading anything. Queued lines are taken exactly as queued, even blank ones. Lines from the
     * reader are trimmed, and blank ones are skipped. For example, reader lines "  a ", "" and "b"
     * produce "a" and then "b". At end of input, store is left null and the result is false.
     */
    public final boolean advance() throws IOException {
        if (store != null) {
            return true;
        }
        if (!((Queue) host).isEmpty()) {
            String queued = (String) ((Queue) host).poll();
            // A null entry in the queue stops here with a NullPointerException instead of being
            // read as end of input.
            Objects.requireNonNull(queued);
            store = queued;
            return true;
        }
        String line;
        do {
            store = ((BufferedReader) owner).readLine();
            if (store == null) {
                return false;
            }
            line = ((String) store).trim();
            store = line;
        } while (line.isEmpty());
        return true;
    }

    /**
     * Clearing store after taking the line makes the next advance() fetch a new one instead of
     * returning the same line again.
     */
    public final String readLine() throws IOException {
        if (!advance()) {
            // End of input throws an exception instead of returning null, so callers check
            // advance() first.
            throw new NoSuchElementException();
        }
        String stringBuilder = (String) store;
        store = null;
        return stringBuilder;
    }

    /**
     * Walks up the superclass chain while the class is not public. For example, a package-private
     * subclass of a public class is searched through that public superclass. getMethod also finds
     * inherited public methods. The result is null when the chain runs out or the method is
     * missing.
     */
    public static Method findPublicMethod(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        if (clazz == null) {
            return null;
        }
        try {
            if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
                return findPublicMethod(clazz.getSuperclass(), methodName, parameterTypes);
            }
            Method method = clazz.getMethod(methodName, parameterTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) != Modifier.PUBLIC) {
                return null;
            }
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * store holds the method name and host the parameter types. When owner is set, it is the
     * required return type: a method is kept only if its return type is assignable to owner. For
     * example, with owner set to CharSequence, a method returning String passes and one returning
     * Integer gives null. A null store always gives null.
     */
    public final Method findMethod(Class<?> clazz) {
        Method method = null;
        if (store != null) {
            method = findPublicMethod(clazz, (String) store, (Class[]) host);
            if (method != null && owner != null && !((Class) owner).isAssignableFrom(method.getReturnType())) {
                method = null;
            }
        }
        return method;
    }

    /**
     * A missing method is an AssertionError here, not a null result. Exceptions thrown by the
     * target stay wrapped in InvocationTargetException for the caller.
     */
    public final Object invokeMethod(Object handler, Object... args) throws InvocationTargetException {
        Method m = findMethod(handler.getClass());
        if (m == null) {
            throw new AssertionError("Method " + store + " not supported for object " + handler);
        }
        try {
            return m.invoke(handler, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + m);
            error.initCause(e);
            throw error;
        }
    }

    /**
     * Unwraps the target's exception: RuntimeExceptions are rethrown unchanged, and anything else,
     * including checked exceptions and Errors, becomes the cause of an AssertionError.
     */
    public final Object invokeChecked(Object handler, Object... args) {
        try {
            return invokeMethod(handler, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    /**
     * Unlike invokeChecked, a missing method or an access failure is silently skipped. Exceptions
     * thrown by the target still propagate, unwrapped in the same way.
     */
    public final void invokeQuietly(Object handler, Object... args) {
        try {
            Method m = findMethod(handler.getClass());
            if (m != null) {
                try {
                    m.invoke(handler, args);
                } catch (IllegalAccessException e) {
                    // Ignore.
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    /**
     * Only the expiration timestamp in owner is required, and its absence throws
     * IllegalStateException. The token string in store and the response code in host may be null.
     */
    public final AuthToken buildToken() {
        String missing;
        if ((Long) owner == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AuthToken((String) store, (Long) owner, (ResponseCode) host);
    }

    /**
     * The encoder is looked up by the value's exact runtime class, so a subclass of a registered
     * type throws EncodeException. The fallback encoder in store goes only to the context for
     * nested values and is not used for the top-level value.
     */
    public final void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        Map encoders = (Map) owner;
        EncoderContext context = new EncoderContext(stream, encoders, (Map) host, (ValueEncoder) store);
        Encoder encoder = (ValueEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodeException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }

    /**
     * The update runs as a wrapped indexed task on the serial executor in owner, so updates run
     * one after another in submission order.
     */
    @Override
    public final void requestUpdate(int requestId) {
        ((SerialExecutor) owner).execute(new WrappedTask(this, new IndexedTask(requestId, 3, this), 0));
    }

    @Override
    public final void dispatch(CallContext ctx) {
        ((StreamState) store).dispatch(ctx);
    }

    /**
     * The rating result goes to the callback with store and owner as its last two arguments, and
     * the progress is hidden only after the callback returns.
     */
    @Override
    public final void reportResult(String path, String error, String errorCode, int x) {
        ((RequestCallback) ((AboutInfo) host).callback).onRatingResult(path, error, errorCode, x, (String) store, (String) owner);
        ((AboutInfo) host).hideProgress();
    }

    /**
     * Only records the position on the shared state. Nothing is queued.
     */
    @Override
    public final void setSelected(int pos) {
        ((StreamState) store).selected = pos;
    }

    @Override
    public final void refresh() {
        ((SerialExecutor) owner).execute(new WrappedTask(this, new StreamTask(this, 0), 0));
    }

    /**
     * The closed flag is set before the close task is queued, so work already waiting on the
     * executor runs after the flag is set.
     */
    @Override
    public final void close() {
        ((StreamState) store).closed = true;
        ((SerialExecutor) owner).execute(new WrappedTask(this, new StreamTask(this, 1), 0));
    }

    /**
     * The guarded task pairs a bound task with an observer task for the same channel.
     */
    @Override
    public final void subscribe(StreamObserver channel) {
        ((SerialExecutor) owner).execute(new GuardedTask(this, new BoundTask(1, this, channel), new ObserverTask(channel)));
    }

    @Override
    public final void onStart() {
        // Kind 16 shows the splash screen's loading bar. Every other kind shows the progress
        // dialog first and then tells the callback that work has started.
        switch (kind) {
            case 16 -> ((SplashActivity) host).pbLoading.setVisibility(View.VISIBLE);
            default -> {
                ((ProgressDialog) ((AboutInfo) host).progressDialog).show();
                ((zk.ServerResponseListener) ((AboutInfo) host).callback).onStart();
            }
        }
    }

    /**
     * The progress bar is hidden and the main screen opened in every case. User data is saved only
     * when result is "1" and status is "1". The "rem" flag keeps its previously stored
     * value.
     */
    @Override
    public final void onLoginComplete(String result, String status, String message, String uid, String name, String gender, String phone, String image) {
        ((SplashActivity) host).pbLoading.setVisibility(View.GONE);
        // result must be non-null, and it is compared before status.
        if (result.equals("1")) {
            if (status.equals("1")) {
                ((SplashActivity) host).appPreferences.saveUserData(((SharedPreferences) ((SplashActivity) host).appPreferences.host).getBoolean("rem", false), uid, name, phone, ((SplashActivity) host).appPreferences.getEmail(), gender, image, (String) store, ((SplashActivity) host).appPreferences.getPassword(), (String) owner);
                ((SplashActivity) host).appPreferences.setLoggedIn(true);
            }
        }
        ((SplashActivity) host).openMainActivity();
    }

    /**
     * Each call builds a new dialog and stores it in owner, so dismissDialog() only reaches the
     * most recently shown one.
     */
    public final void showTimerDialog() {
        switch (kind) {
            // Cancel dialog: the close, cancel and stop buttons share CancelTimerClick with
            // indices 0, 1 and 2.
            case 23 -> {
                owner = new Dialog((Activity) host);
                ((Dialog) owner).requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) owner).setContentView(R.layout.dialog_time_cancel);
                ((Dialog) owner).findViewById(R.id.iv_close_timer).setOnClickListener(new CancelTimerClick(this, 0));
                ((Dialog) owner).findViewById(R.id.tv_cancel_timer).setOnClickListener(new CancelTimerClick(this, 1));
                ((Dialog) owner).findViewById(R.id.tv_stop_timer).setOnClickListener(new CancelTimerClick(this, 2));
                // The window background is made transparent so only the layout's own shape shows.
                // The size is set after show() so that the full-width size applies to the window
                // that is now showing.
                Objects.requireNonNull(((Dialog) owner).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                ((Dialog) owner).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                ((Dialog) owner).show();
                ((Dialog) owner).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Picker dialog: the start button's listener receives both number pickers so it can
            // read the chosen hours and minutes when clicked.
            default -> {
                owner = new Dialog(((Activity) host));
                ((Dialog) owner).requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) owner).setContentView(R.layout.dialog_time_pickers);

                NumberPicker hoursNumberPicker = ((Dialog) owner).findViewById(R.id.hours_picker);
                NumberPicker minuteNumberPicker = ((Dialog) owner).findViewById(R.id.minute_picker);

                ((Dialog) owner).findViewById(R.id.iv_close_timer).setOnClickListener(new TimerPickerClick(this, 0));
                ((Dialog) owner).findViewById(R.id.tv_cancel_timer).setOnClickListener(new TimerPickerClick(this, 1));
                ((Dialog) owner).findViewById(R.id.tv_start_timer)
                        .setOnClickListener(new com.applovin.impl.adview.activity.b.ButtonClickListener(this, hoursNumberPicker, minuteNumberPicker, 3));

                Objects.requireNonNull(((Dialog) owner).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                ((Dialog) owner).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                ((Dialog) owner).show();
                ((Dialog) owner).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Safe to call before any dialog was built, or after one was closed: it dismisses only when a
     * dialog exists and is still showing.
     */
    public final void dismissDialog() {
        switch (kind) {
            case 23 -> {
                if (owner != null && ((Dialog) owner).isShowing()) {
                    ((Dialog) owner).dismiss();
                }
            }
            default -> {
                if (owner != null && ((Dialog) owner).isShowing()) {
                    ((Dialog) owner).dismiss();
                }
            }
        }
    }

    /**
     * Stores the animation value where the drawer reads it, then invalidates the view so the next
     * draw uses it. store must really be a PageIndicatorView. When it is null, the value is stored
     * but nothing redraws.
     */
    public final void setIndicatorState(AnimationValue state) {
        ((ValueHolder) ((DrawController) owner).drawer).value = state;
        if ((IndicatorListener) store != null) {
            ((PageIndicatorView) (IndicatorListener) store).invalidate();
        }
    }

    public final IndicatorModel getSettings() {
        return ((DrawController) owner).indicator();
    }

    @Override
    public final void onBannerAdLoaded() {
        // The container is cleared before the banner is added, so a second load does not stack two
        // banners, and it is made visible only once the banner is in place. Kinds 17 to 20 select
        // the holder type, and any other kind uses a radio holder's ad layout.
        switch (kind) {
            case 17 -> {
                ((AdViewHolder) owner).adContainer.removeAllViews();
                ((AdViewHolder) owner).adContainer.addView((IronSourceBannerLayout) host);
                ((AdViewHolder) owner).adContainer.setVisibility(View.VISIBLE);
            }
            case 18 -> {
                ((NativeAdHolder) owner).adContainer.removeAllViews();
                ((NativeAdHolder) owner).adContainer.addView((IronSourceBannerLayout) host);
                ((NativeAdHolder) owner).adContainer.setVisibility(View.VISIBLE);
            }
            case 19 -> {
                ((PodcastViewHolder) owner).adContainer.removeAllViews();
                ((PodcastViewHolder) owner).adContainer.addView((IronSourceBannerLayout) host);
                ((PodcastViewHolder) owner).adContainer.setVisibility(View.VISIBLE);
            }
            case 20 -> {
                ((AdViewHolder2) owner).adContainer.removeAllViews();
                ((AdViewHolder2) owner).adContainer.addView((IronSourceBannerLayout) host);
                ((AdViewHolder2) owner).adContainer.setVisibility(View.VISIBLE);
            }
            default -> {
                ((RadioViewHolder) owner).adLayout.removeAllViews();
                ((RadioViewHolder) owner).adLayout.addView((IronSourceBannerLayout) host);
                ((RadioViewHolder) owner).adLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Failures, clicks and screen changes leave the holder's container as it was.
     */
    @Override
    public final void onBannerAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onBannerAdClicked() {
    }

    @Override
    public final void onBannerAdScreenPresented() {
    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
    }

    @Override
    public final void onComplete(Task task) {
        // Removing the request under a lock on the pending collection keeps it consistent with
        // other threads using the same lock. The scheduled future is then cancelled without
        // interrupting it if it has already started.
        synchronized (((RequestRegistry) owner).pending) {
            ((RequestRegistry) owner).pending.remove((String) store);
        }
        ((ScheduledFuture<?>) host).cancel(false);
    }

    /**
     * Builds and posts one notification from the message data in store, using the context in host
     * and the executor in owner for the image download. The result is false only when this process
     * was found in the foreground; in every other case, including when nothing is posted, it is
     * true.
     */
    public final boolean showNotification() {
        // When this returns true for "gcm.n.noui", the method returns at once and posts nothing.
        if (((e0_2) store).f("gcm.n.noui")) {
            return true;
        }

        // Not shown while this process runs in the foreground.
        if (!((KeyguardManager) ((Context) host).getSystemService(Context.KEYGUARD_SERVICE))
                .inKeyguardRestrictedInputMode()) {
            // The process list is checked only when the keyguard is not restricting input. Only
            // the entry with this process's pid is examined: an importance of exactly 100 returns
            // false, and any other value ends the scan.
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    ((ActivityManager) ((Context) host).getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();

            if (appProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo process = iterator.next();
                    if (process.pid == pid) {
                        if (process.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }

        // First, have the ImageDownload task start fetching the image on a background thread
        ImageDownload imageDownload = null;
        // The download is started before the rest of the notification is built, so it runs in the
        // background meanwhile. Its result is awaited near the end with a timeout.
        String imageUrl = ((e0_2) store).l("gcm.n.image");
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageDownload = new ImageDownload(new URL(imageUrl));
            } catch (MalformedURLException e) {
                // A bad URL only logs, and the notification goes on without an image.
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
            }
        }

        if (imageDownload != null) {
            ExecutorService executor = (ExecutorService) owner;
            TaskCompletionSource source = new TaskCompletionSource<>();
            // Both the future and the task are kept on the download object. The task is awaited
            // later, and close() is called on the download if that wait fails.
            imageDownload.future = executor.submit(new TaskRunnable(20, imageDownload, source));
            imageDownload.task = source.getTask();
        }

        Context context = (Context) host;
        e0_2 params = (e0_2) store;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Bundle metaData = null;
        try {
            // If the package is missing or has no meta-data, the code falls back to Bundle.EMPTY,
            // so later getString and getInt calls return null or 0 instead of throwing.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
        }
        if (metaData == null) {
            metaData = Bundle.EMPTY;
        }

        // Requested channel, then the manifest default, then the fallback channel.
        String channelId = params.l("gcm.n.android_channel_id");
        // Below API 26, or when the app targets below 26, channelId ends up null. Otherwise it
        // goes in order: the requested channel if it exists, then the manifest default if it
        // exists, then the fallback channel.
        resolveChannel:
        {
            if (Build.VERSION.SDK_INT >= 26) {
                boolean targetsChannels;
                try {
                    targetsChannels = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 26;
                } catch (PackageManager.NameNotFoundException e) {
                    targetsChannels = false;
                }
                if (targetsChannels) {
                    NotificationManager manager = (NotificationManager) com.applovin.exoplayer2.ui.m_2.m(context);
                    if (!TextUtils.isEmpty(channelId)) {
                        if (manager.getNotificationChannel(channelId) != null) {
                            break resolveChannel;
                        }
                        Log.w("FirebaseMessaging",
                                "Notification Channel requested (" + channelId
                                        + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                    }
                    channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                    if (!TextUtils.isEmpty(channelId)) {
                        if (manager.getNotificationChannel(channelId) != null) {
                            break resolveChannel;
                        }
                        Log.w("FirebaseMessaging",
                                "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                    } else {
                        Log.w("FirebaseMessaging",
                                "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                    }
                    // The fallback channel is created only when it does not exist yet. Its id is
                    // used either way.
                    if (ChannelLookup.fallbackChannel(manager) == null) {
                        int labelId = context.getResources()
                                .getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                        String channelName;
                        // getIdentifier returns 0 when the resource is absent, and in that case
                        // the channel is named "Misc".
                        if (labelId == 0) {
                            Log.e("FirebaseMessaging",
                                    "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                            channelName = "Misc";
                        } else {
                            channelName = context.getString(labelId);
                        }
                        manager.createNotificationChannel(com.google.android.gms.ads.internal.util.a_2.k(channelName));
                    }
                    channelId = "fcm_fallback_notification_channel";
                    break resolveChannel;
                }
            }
            channelId = null;
        }

        String appPackage = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager appPackageManager = context.getPackageManager();
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        // Title and body pass through limitLength. A non-empty body is used both as the content
        // text and as the expanded text style.
        String title = params.k(resources, appPackage, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            builder.contentTitle = NotificationBuilder.limitLength(title);
        }
        String body = params.k(resources, appPackage, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.contentText = NotificationBuilder.limitLength(body);
            TextStyle textStyle = new TextStyle(0);
            textStyle.bigText = NotificationBuilder.limitLength(body);
            builder.setStyle(textStyle);
        }

        String iconName = params.l("gcm.n.icon");
        int iconId;
        // The first usable icon is taken, in this order: a drawable with the given name, a mipmap
        // with that name, the manifest default, the app's own icon, and finally the platform's
        // default app icon. Every step is checked with isValidIcon.
        resolveIcon:
        {
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", appPackage);
                if (iconId != 0 && NotificationHelper.isValidIcon(iconId, resources)) {
                    break resolveIcon;
                }
                iconId = resources.getIdentifier(iconName, "mipmap", appPackage);
                if (iconId != 0 && NotificationHelper.isValidIcon(iconId, resources)) {
                    break resolveIcon;
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
            }
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !NotificationHelper.isValidIcon(iconId, resources)) {
                try {
                    iconId = appPackageManager.getApplicationInfo(appPackage, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }
            if (iconId == 0 || !NotificationHelper.isValidIcon(iconId, resources)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        builder.notification.icon = iconId;

        String sound = params.l("gcm.n.sound2");
        if (TextUtils.isEmpty(sound)) {
            sound = params.l("gcm.n.sound");
        }
        Uri soundUri;
        if (TextUtils.isEmpty(sound)) {
            soundUri = null;
        } else if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", appPackage) != 0) {
            soundUri = Uri.parse("android.resource://" + appPackage + "/raw/" + sound);
        } else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }
        if (soundUri != null) {
            builder.setSound(soundUri);
        }

        // The click target is chosen in this order: an explicit action limited to this package,
        // then a VIEW intent for "gcm.n.link_android" or "gcm.n.link", then the app's launch
        // intent. When even that is null, the notification has no content intent.
        String clickAction = params.l("gcm.n.click_action");
        Intent intent;
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(appPackage);
            intent.setFlags(268435456);
        } else {
            String link = params.l("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = params.l("gcm.n.link");
            }
            Uri linkUri;
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link);
            } else {
                linkUri = null;
            }
            if (linkUri != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(appPackage);
                intent.setData(linkUri);
            } else {
                intent = appPackageManager.getLaunchIntentForPackage(appPackage);
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }

        AtomicInteger requestCodes = NotificationHelper.requestCode;
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            intent.addFlags(67108864);
            // The copy keeps custom data keys but drops every key that starts with "google.c.",
            // "gcm.n." or "gcm.notification.". For example, "score" is kept and "gcm.n.title" is
            // removed.
            Bundle extras = new Bundle((Bundle) params.b);
            for (String key : ((Bundle) params.b).keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue;
                }
                extras.remove(key);
            }
            intent.putExtras(extras);
            if (params.f("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.o());
            }
            // Each pending intent takes a new code from the shared counter, so a newer
            // notification does not replace an older one's pending intent.
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent,
                    Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }
        builder.contentIntent = contentIntent;

        PendingIntent deleteIntent;
        // A delete intent is built only when this returns true for "google.c.a.e". It wraps a
        // dismiss intent carrying the same extra data inside a broadcast limited to this package.
        if (!params.f("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.o());
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(),
                    new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName())
                            .putExtra("wrapped_intent", dismissIntent), Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }
        if (deleteIntent != null) {
            builder.notification.deleteIntent = deleteIntent;
        }

        String colorValue = params.l("gcm.n.color");
        Integer color;
        resolveColor:
        {
            // An explicit color that fails to parse falls through to the manifest default color
            // resource. A missing resource leaves color null, and the builder keeps its own color.
            if (!TextUtils.isEmpty(colorValue)) {
                try {
                    color = Color.parseColor(colorValue);
                    break resolveColor;
                } catch (IllegalArgumentException e) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + colorValue + ". Notification will use default color.");
                }
            }
            int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorRes != 0) {
                try {
                    color = ActivityLauncher.getColor(context, colorRes);
                } catch (Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    color = null;
                }
            } else {
                color = null;
            }
        }
        if (color != null) {
            builder.color = color;
        }

        // Flag 16 is set when the message does not ask for a sticky notification, and cleared when
        // it does.
        builder.setFlag(16, !params.f("gcm.n.sticky"));
        builder.localOnly = params.f("gcm.n.local_only");
        String ticker = params.l("gcm.n.ticker");
        // Unlike title and body, an empty ticker string is still set here, because only null is
        // skipped.
        if (ticker != null) {
            builder.notification.tickerText = NotificationBuilder.limitLength(ticker);
        }

        Integer priority = params.g("gcm.n.notification_priority");
        if (priority != null) {
            // Out-of-range values are logged and ignored: priority must be from -2 to 2,
            // visibility from -1 to 1, and count at least 0.
            if (priority.intValue() < -2 || priority.intValue() > 2) {
                Log.w("FirebaseMessaging",
                        "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
                priority = null;
            }
        }
        if (priority != null) {
            builder.priority = priority;
        }

        Integer visibility = params.g("gcm.n.visibility");
        if (visibility != null) {
            if (visibility.intValue() < -1 || visibility.intValue() > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
                visibility = null;
            }
        }
        if (visibility != null) {
            builder.visibility = visibility;
        }

        Integer count = params.g("gcm.n.notification_count");
        if (count != null) {
            if (count.intValue() < 0) {
                Log.w("FirebaseMessaging",
                        "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
                count = null;
            }
        }
        if (count != null) {
            builder.number = count;
        }

        String eventTimeValue = params.l("gcm.n.event_time");
        Long eventTime;
        // An event time that fails to parse is logged and ignored. A valid one also turns on
        // showWhen so that the time is displayed.
        if (!TextUtils.isEmpty(eventTimeValue)) {
            try {
                eventTime = Long.parseLong(eventTimeValue);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams",
                        "Couldn't parse value of " + e0_2.q("gcm.n.event_time") + "(" + eventTimeValue + ") into a long");
                eventTime = null;
            }
        } else {
            eventTime = null;
        }
        if (eventTime != null) {
            builder.showWhen = true;
            long when = eventTime;
            builder.notification.when = when;
        }

        JSONArray vibrateArray = params.j("gcm.n.vibrate_timings");
        long[] vibrateTimings;
        if (vibrateArray != null) {
            try {
                // At least two entries are needed, so [0, 200] is accepted and [300] is rejected.
                // optLong reads a non-numeric entry as 0 instead of failing.
                if (vibrateArray.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length = vibrateArray.length();
                vibrateTimings = new long[length];
                for (int i = 0; i < length; i++) {
                    vibrateTimings[i] = vibrateArray.optLong(i);
                }
            } catch (JSONException | NumberFormatException e) {
                Log.w("NotificationParams",
                        "User defined vibrateTimings is invalid: " + vibrateArray + ". Skipping setting vibrateTimings.");
                vibrateTimings = null;
            }
        } else {
            vibrateTimings = null;
        }
        if (vibrateTimings != null) {
            builder.notification.vibrate = vibrateTimings;
        }

        JSONArray lightArray = params.j("gcm.n.light_settings");
        int[] lightSettings;
        if (lightArray != null) {
            // Exactly three entries are needed: a color string and then the on and off durations,
            // for example ["#FF0000", 1000, 500]. A color that fails to parse and a color equal to
            // -16777216 both reach the IllegalArgumentException branch, which skips the light
            // settings.
            lightSettings = new int[3];
            try {
                if (lightArray.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                int lightColor = Color.parseColor(lightArray.optString(0));
                if (lightColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                lightSettings[0] = lightColor;
                lightSettings[1] = lightArray.optInt(1);
                lightSettings[2] = lightArray.optInt(2);
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightArray + ". Skipping setting LightSettings");
                lightSettings = null;
            } catch (IllegalArgumentException e) {
                Log.w("NotificationParams",
                        "LightSettings is invalid: " + lightArray + ". " + e.getMessage()
                                + ". Skipping setting LightSettings");
                lightSettings = null;
            }
        } else {
            lightSettings = null;
        }
        if (lightSettings != null) {
            int ledColor = lightSettings[0];
            int ledOn = lightSettings[1];
            int ledOff = lightSettings[2];
            Notification notification = builder.notification;
            notification.ledARGB = ledColor;
            notification.ledOnMS = ledOn;
            notification.ledOffMS = ledOff;
            // Bit 0 is set only when both durations are non-zero, and every other flag bit is
            // kept. For example, on 1000 with off 0 clears it, while on 1000 with off 500 sets it.
            notification.flags = (ledOn != 0 && ledOff != 0 ? 1 : 0) | ~1 & notification.flags;
        }

        // Three message flags are combined into a bit set. default_sound adds 1,
        // default_vibrate_timings adds 2 and default_light_settings adds 4, so all three give 7
        // and only the last two give 6.
        int defaults = params.f("gcm.n.default_sound") ? 1 : 0;
        if (params.f("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        builder.setDefaults(params.f("gcm.n.default_light_settings") ? defaults | 4 : defaults);

        String tag = params.l("gcm.n.tag");
        // Without a tag, an uptime-based tag makes each notification separate. With an explicit
        // tag, a new notification replaces an earlier one that has the same tag, since the id is
        // always 0.
        String notifyTag = TextUtils.isEmpty(tag) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tag;

        if (imageDownload != null) {
            try {
                Task imageDownloadTask = imageDownload.task;
                Guard.notNull(imageDownloadTask);
                // Waits at most 5 seconds. On success the bitmap becomes the large icon and also
                // the picture style's image, with that style's own large icon set to null. A null
                // bitmap leaves the picture empty.
                Bitmap bitmap = (Bitmap) Tasks.await(imageDownloadTask, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                PictureStyle bigPictureStyle = new PictureStyle();
                IconCompat icon;
                if (bitmap == null) {
                    icon = null;
                } else {
                    icon = new IconCompat(1);
                    icon.b = bitmap;
                }
                bigPictureStyle.picture = icon;
                bigPictureStyle.largeIcon = null;
                bigPictureStyle.largeIconSet = true;
                builder.setStyle(bigPictureStyle);
            } catch (ExecutionException e) {
                // A failed download is only logged. The notification is still posted without the
                // image.
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                // On interrupt the download is closed and the thread's interrupt flag is set
                // again, so callers further up can still see it.
                imageDownload.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageDownload.close();
            }
        }

        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }

        ((NotificationManager) ((Context) host).getSystemService(Context.NOTIFICATION_SERVICE)).notify(notifyTag, 0, builder.build());
        // Also reached when the image could not be loaded.
        return true;
    }

}
