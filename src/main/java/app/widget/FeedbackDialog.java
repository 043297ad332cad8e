/*
 * One class whose five Object fields take different types depending on the constructor and method
 * used. As the feedback UI, onStart and reportResult toggle a rating bar, comment box and progress
 * bar, and showFeedbackDialog and dismissDialogs manage dialogs. acquireSession caches a DRM
 * session built by createRequest, locking on loadingIndicator. sendEvent treats the fields as
 * transport runtime, context, name, transformer and encoding, builds an encoded request and hands
 * it to the scheduler's executor. getRecaptchaToken looks up or creates a per-site-key token task.
 * Each method casts the fields, so they must hold the types that method expects.
 */
package app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import app.online.hungary.radio1.R;

import collect.ActivityStyler;

import com.applovin.exoplayer2.m.t_2;
import com.applovin.impl.adview.j0_2;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import config.RadioContext;

import app.data.AdHelper;

import datasource.DataSourceFactory;
import datasource.HttpDataSourceFactory;
import datasource.LoadErrorPolicy;

import db.TokenContinuation;

import app.dispatch.ResponseDispatcher;

import drm.RowClickListener;
import drm.SessionManager;

import events.EventEncoding;
import events.EventPriority;
import events.EventTransformer;

import feedback.FeedbackClickListener;
import feedback.RatingPresenter;

import format.NativeAdViewHolder;

import info.AboutInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import zk.PlaybackListener;

import logging.LogEvent;

import media.DrmSettings;
import media.MediaEntry;

import app.landalia.misc.AppHelper;

import provider.DrmProvider;

import sdk.Util;

import clock.Clock;

import transport.CategoryViewHolder;
import transport.DefaultEventRuntime;
import transport.EncodedPayload;
import transport.EventRuntime;

public final class FeedbackDialog implements PlaybackListener {
    /**
     * Every field is cast at each use, and the type differs by method. For example, commentInput
     * is an EditText in reportResult, a Dialog in showFeedbackDialog, the cached SessionManager in
     * acquireSession and an EventEncoding in sendEvent.
     */
    public Object commentInput;
    public Object loadingIndicator;
    public Object activity;
    public Object progressDialog;

    public Object ratingBar;

    /**
     * Type 4 gives loadingIndicator a plain Object, which acquireSession can lock on. Every other
     * type leaves all fields null.
     */
    public FeedbackDialog(int type) {
        if (type != 4) {
            if (type != 6) {
                return;
            }
            loadingIndicator = null;
            ratingBar = null;
            commentInput = null;
            activity = null;
            progressDialog = null;
            return;
        }
        loadingIndicator = new Object();
    }

    /**
     * Undoes onStart by re-enabling input and hiding the progress bar. Here activity is a TextView
     * and progressDialog is an AboutInfo whose context is an Activity and whose delegate is a
     * RatingPresenter.
     */
    @Override
    public final void reportResult(String audioGenre, String stationName, String comment, int rating) {
        ((RatingBar) ratingBar).setEnabled(true);
        ((EditText) commentInput).setEnabled(true);
        ((ProgressBar) loadingIndicator).setVisibility(View.GONE);
        // Only a positive rating is shown, thanked and forwarded to submitRating together with the
        // comment. Zero or negative resets the bar to one star.
        if (rating > 0) {
            ((RatingBar) ratingBar).setRating(rating);
            ((EditText) commentInput).setText(comment);
            ((TextView) activity).setText(((Activity) ((AboutInfo) progressDialog).context).getString(R.string.thanks_for_rating));
            ((RatingPresenter) ((AboutInfo) progressDialog).delegate).submitRating(String.valueOf(rating), comment);
        } else {
            ((RatingBar) ratingBar).setRating(1f);
        }
    }

    /**
     * Locks the rating bar and comment box and shows progress while a request runs, until
     * reportResult reverses it.
     */
    @Override
    public final void onStart() {
        ((ProgressBar) loadingIndicator).setVisibility(View.VISIBLE);
        ((RatingBar) ratingBar).setEnabled(false);
        ((EditText) commentInput).setEnabled(false);
    }

    /**
     * Returns SessionManager.UNSUPPORTED when there is no DRM configuration or SDK_INT is below
     * 18. The getClass calls throw NullPointerException if properties or the session is null.
     */
    public final SessionManager acquireSession(MediaEntry mediaItem) {
        mediaItem.properties.getClass();
        DrmSettings drmConfiguration = mediaItem.properties.drmConfiguration;
        if (drmConfiguration == null || Util.SDK_INT < 18) {
            return SessionManager.UNSUPPORTED;
        }
        // The lock makes compare-and-replace of the cached configuration and session atomic.
        // loadingIndicator must be non-null, as the type-4 constructor sets it.
        synchronized (this.loadingIndicator) {
            // A new session is built only when the configuration differs from the last one seen.
            // An equal configuration returns the cached session.
            if (!Util.areEqual(drmConfiguration, (DrmSettings) this.ratingBar)) {
                this.ratingBar = drmConfiguration;
                this.commentInput = createRequest(drmConfiguration);
            }
            SessionManager sessionHelper = (SessionManager) this.commentInput;
            sessionHelper.getClass();
            return sessionHelper;
        }
    }

    /**
     * Uses activity as the DataSourceFactory when set. Otherwise it builds an
     * HttpDataSourceFactory whose userAgent comes from progressDialog.
     */
    public final drm.OnItemClickListener createRequest(DrmSettings drmConfiguration) {
        DataSourceFactory dataSourceFactory = (DataSourceFactory) this.activity;
        if (dataSourceFactory == null) {
            HttpDataSourceFactory httpFactory = new HttpDataSourceFactory();
            httpFactory.userAgent = (String) this.progressDialog;
            dataSourceFactory = httpFactory;
        }
        Uri uri = drmConfiguration.licenseUri;
        callback.ProgressViewHolder localMediaDrmCallback =
                new callback.ProgressViewHolder(uri == null ? null : uri.toString(), drmConfiguration.forceDefaultLicenseUri, dataSourceFactory);
        // Each license header is copied under the headers map's lock. A null key or value throws
        // through getClass.
        for (Map.Entry<String, String> entry : drmConfiguration.licenseHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            key.getClass();
            value.getClass();
            synchronized (localMediaDrmCallback.headers) {
                ((Map<String, String>) localMediaDrmCallback.headers).put(key, value);
            }
        }
        HashMap<String, String> optionalKeyRequestParameters = new HashMap<>();

        UUID uuid = media.OnItemClickListener.DEFAULT_UUID;
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(0);

        UUID uuid2 = drmConfiguration.scheme;
        DrmProvider mediaDrm = RowClickListener.DEFAULT_PROVIDER;
        uuid2.getClass();

        int[] modes = ActivityStyler.toIntArray(
                drmConfiguration.trackTypes);
        // Each track type must be 1 or 2, or checkArgument rejects the configuration.
        for (int mode : modes) {
            assertion.StartAppAdListener.checkArgument(mode == 2 || mode == 1);
        }
        // The session keepalive is 300000 ms, that is, five minutes.
        long sessionKeepaliveMs = 300000L;
        drm.OnItemClickListener httpMediaDrmCallback =
                new drm.OnItemClickListener(
                        uuid2,
                        mediaDrm,
                        localMediaDrmCallback,
                        optionalKeyRequestParameters,
                        drmConfiguration.multiSession,
                        modes.clone(),
                        drmConfiguration.playClearContent,
                        loadErrorPolicy,
                        sessionKeepaliveMs);
        byte[] keySetId = drmConfiguration.keySetId;
        byte[] mKeySetId;
        // The key set id is copied, so later changes to the configuration's array don't reach the
        // callback.
        mKeySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // The new callback must have no sessions before mode 0 and the offline key set id are
        // assigned.
        assertion.StartAppAdListener.checkState(httpMediaDrmCallback.sessions.isEmpty());
        httpMediaDrmCallback.mode = 0;
        httpMediaDrmCallback.offlineKeySetId = mKeySetId;
        return httpMediaDrmCallback;
    }

    public final void dismissDialogs() {
        // The feedback dialog is closed only if showFeedbackDialog created one and it is showing.
        if ((Dialog) commentInput != null && ((Dialog) commentInput).isShowing()) {
            ((Dialog) commentInput).dismiss();
        }
        if (((ProgressDialog) progressDialog).isShowing()) {
            ((ProgressDialog) progressDialog).dismiss();
        }
    }

    /**
     * Builds the UI variant: a ProgressDialog with the loading message that the user can't cancel.
     */
    public FeedbackDialog(Activity activity) {
        this.activity = activity;
        loadingIndicator = new AdHelper(activity);
        ratingBar = new AppHelper(activity);

        ProgressDialog dialog = new ProgressDialog(activity, R.style.dialogTheme);
        progressDialog = dialog;

        dialog.setMessage(activity.getResources().getString(R.string.loading));
        ((ProgressDialog) progressDialog).setCancelable(false);
    }

    public FeedbackDialog() {}

    /**
     * Reads the fields as runtime, transport context, name, transformer and encoding. It copies
     * them into a type-1 builder, and each null check names the missing property.
     */
    public final void sendEvent(events.StartAppAdListener event) {
        t_2 runnable = new t_2(20);
        EventRuntime transportRuntime  = (EventRuntime)progressDialog;
        transport.OnItemClickListener transportContext = (transport.OnItemClickListener)loadingIndicator;
        String transportName = (String)ratingBar;
        EventTransformer transformer = (EventTransformer)activity;
        EventEncoding encoding    = (EventEncoding)commentInput;
        FeedbackDialog builder = new FeedbackDialog(1);
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        builder.loadingIndicator = transportContext;
        builder.commentInput = event;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.ratingBar = transportName;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        builder.activity = transformer;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        builder.progressDialog = encoding;
        if (!"".isEmpty()) {
            String error = "Missing required properties:".concat("");
            throw new IllegalStateException(error);
        }
        transportContext = (transport.OnItemClickListener)builder.loadingIndicator;
        transportName    = (String)builder.ratingBar;
        event = (events.StartAppAdListener)builder.commentInput;
        transformer = (EventTransformer)builder.activity;
        encoding = (EventEncoding)builder.progressDialog;
        DefaultEventRuntime transportRuntimeObj  = (DefaultEventRuntime)transportRuntime;
        transportRuntimeObj.getClass();
        event.getClass();
        // The transport context is rebuilt with DEFAULT priority, keeping the backend name and
        // extras.
        EventPriority priority = EventPriority.DEFAULT;
        transportContext.getClass();
        android.support.v4.media.session.l_2 transportContextBuilder = transport.OnItemClickListener.builder();
        transportContextBuilder.setName(transportContext.backendName);
        transportContextBuilder.setPriority(priority);
        transportContextBuilder.c = transportContext.extras;
        transportContext = transportContextBuilder.build();
        // The request records the runtime's event clock and uptime clock readings at the time of
        // sending.
        AboutInfo transportRequestBuilder = new AboutInfo(2);
        transportRequestBuilder.delegate = new HashMap<>();
        transportRequestBuilder.context = ((Clock)transportRuntimeObj.eventClock).getTime();
        transportRequestBuilder.uptime = ((Clock)transportRuntimeObj.uptimeClock).getTime();
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        transportRequestBuilder.name = transportName;
        Object event_ = event.payload;
        byte[] rawByteData;
        // Transformer type 2 means the payload is already bytes. Any other type encodes a LogEvent
        // with RadioContext.ENCODER into a byte stream.
        switch (((NativeAdViewHolder)transformer).type) {
            case 2:
                rawByteData = (byte[])event_;
                break;
            default:
                LogEvent castEvent = (LogEvent)event_;
                castEvent.getClass();
                AppHelper parser = RadioContext.ENCODER;
                parser.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    parser.encode(castEvent, stream);
                } catch (IOException ex) {
                }
                rawByteData = stream.toByteArray();
        }
        transportRequestBuilder.setPayload(new EncodedPayload(encoding, rawByteData));
        transportRequestBuilder.extra = null;
        CategoryViewHolder request    = transportRequestBuilder.build();
        // The built request and transport context go to the runtime's scheduler, whose executor
        // runs the work item.
        scheduling.StartAppAdListener backend = (scheduling.StartAppAdListener) transportRuntimeObj.scheduler;
        backend.getClass();
        j0_2 workItem = new j0_2(backend, transportContext, runnable, request, 4);
        backend.executor.execute(workItem);
    }

    /**
     * The dialog is kept in commentInput so dismissDialogs can close it later. Cancel and close
     * use FeedbackClickListener codes 0 and 1, and submit receives the message field with the
     * genre and station.
     */
    public final void showFeedbackDialog(String audioGenre, String stationName) {
        Dialog dialog = new Dialog((Activity) activity);
        commentInput = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((Dialog) commentInput).setContentView(R.layout.dialog_feed_back);

        EditText etMessages = ((Dialog) commentInput).findViewById(R.id.et_messages);

        ((Dialog) commentInput).findViewById(R.id.tv_cancel).setOnClickListener(new FeedbackClickListener(this, 0));
        ((Dialog) commentInput).findViewById(R.id.iv_close).setOnClickListener(new FeedbackClickListener(this, 1));
        ((Dialog) commentInput).findViewById(R.id.tv_submit).setOnClickListener(
                new feedback.ProgressViewHolder(this, etMessages, audioGenre, stationName));

        // The transparent background lets the layout's own shape show. The window size is set
        // after show() so it applies to the displayed window.
        Objects.requireNonNull(((Dialog) commentInput).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        ((Dialog) commentInput).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        ((Dialog) commentInput).show();
        ((Dialog) commentInput).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * forceRefresh is unboxed, so it must not be null. Site keys for which zzag.zzc returns true
     * are replaced with "*", so they share one entry in the loadingIndicator map.
     */
    public final Task getRecaptchaToken(
            String siteKey,
            Boolean forceRefresh,
            RecaptchaAction actionName) {
        siteKey = zzag.zzc(siteKey) ? "*" : siteKey;
        Task recaptchaTask = (Task) ((Map) loadingIndicator).get(siteKey);
        // A cached task is reused unless forceRefresh is set or none exists. A new one comes from
        // the FirebaseAuth backend for its tenantId, continued by TokenContinuation with the site
        // key and this object.
        if (forceRefresh || recaptchaTask == null) {
            final String defaultKey = "*";
            siteKey = zzag.zzc(siteKey) ? defaultKey : siteKey;
            if (forceRefresh || (recaptchaTask = (Task) ((Map) loadingIndicator).get(siteKey)) == null) {
                FirebaseAuth firebaseAuth = (FirebaseAuth) activity;
                recaptchaTask = firebaseAuth
                        .backend
                        .zza(firebaseAuth.tenantId, "RECAPTCHA_ENTERPRISE")
                        .continueWithTask(new TokenContinuation(0, siteKey, this));
            }
        }

        // Cached and new tasks alike are chained to a ResponseDispatcher for the requested action.
        return recaptchaTask
                .continueWithTask(new ResponseDispatcher(actionName));
    }
}
