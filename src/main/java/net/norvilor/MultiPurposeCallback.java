/*
 * One class serving several unrelated callback roles, picked by kind and by the constructor used.
 * The untyped fields first and second hold whatever each role needs, and most methods cast them to
 * that role's types. Calling a method meant for another role fails with a ClassCastException or
 * NullPointerException. The roles here are: a channel state listener, where kind 2 relays to
 * another listener and other kinds feed a ChannelBalancer; an upgrade dialog (kind 7); a sign-in
 * response handler for SignInActivity; a linked task queue; a pair of AtomicLong counters; a
 * like-button handler; progress hiding; and a request holding a Url (kind 0).
 */
package net.norvilor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import balancer.ChannelBalancer;
import balancer.StateHolder;
import balancer.StateRelay;

import channel.AddressAttributes;
import channel.AddressGroup;
import channel.ChannelHandle;
import channel.ChannelState;
import channel.ChannelStateInfo;
import channel.StateListener;

import listeners.ClickListener;

import com.google.android.gms.common.internal.e0_2;
import com.google.firebase.auth.FirebaseAuth;

import app.callback.MultiCallback;

import config.AppConfig;

import dialog.UpgradeDialogClickListener;

import events.EventCallback;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import load.LoadCallback;

import lantevik.landalia.activity.DialogActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.SignInActivity;

import queue.QueuedTask;

import request.RequestBuilder;

import result.ResultCallback;
import androidx.recyclerview.widget.RecyclerView;
import app.home.RadioAdapter;
import com.like.LikeButton;
import com.like.OnLikeListener;

public final class MultiPurposeCallback implements StateListener, LoadCallback, ResultCallback, EventCallback, OnLikeListener {

    /**
     * Only onStateChanged and toString read kind; the other methods depend on what first and
     * second hold.
     */
    public int kind;
    public Object second;
    public Object first;

    public MultiPurposeCallback(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void onStateChanged(ChannelStateInfo info) {
        switch (this.kind) {
            case 2:
                // Kind 2 always stores the latest state in the relay, even while it is paused. The
                // state is forwarded to the listener in first only when the relay is not paused.
                StateRelay relay = (StateRelay)this.second;
                relay.lastState = info;
                if (!relay.paused) {
                    ((StateListener)this.first).onStateChanged(info);
                }

                return;
            default:
                ChannelBalancer channelBalancer = (ChannelBalancer)this.second;
                ChannelHandle handle = (ChannelHandle)this.first;
                HashMap channels = channelBalancer.channels;
                AddressGroup group = handle.getAddressGroup();
                // Registered channels are keyed by their address list with empty attributes, so
                // the key is rebuilt that way. A handle that has been replaced or removed from the
                // map gets no further handling.
                AddressGroup key = new AddressGroup(group.addresses, AddressAttributes.EMPTY);
                // Only react to updates of the channel currently registered for these addresses.
                if (channels.get(key) == handle) {
                    ChannelState state = info.state;
                    ChannelState failure = ChannelState.TRANSIENT_FAILURE;
                    ChannelState idle = ChannelState.IDLE;
                    // Both TRANSIENT_FAILURE and IDLE ask the balancer's helper to refresh, and
                    // IDLE also reconnects the channel at once.
                    if (state == failure || state == idle) {
                        channelBalancer.helper.refresh();
                    }

                    ChannelState newState = info.state;
                    if (newState == idle) {
                        handle.connect();
                    }

                    StateHolder holder = ChannelBalancer.holderFor(handle);
                    // A stored TRANSIENT_FAILURE is kept through CONNECTING and IDLE updates, and
                    // only other states replace it and call updateState. Example: with a stored
                    // failure, a new IDLE gives a refresh and a connect but no state change. When
                    // the stored state is not a failure, every new state is stored.
                    if (!((ChannelStateInfo)holder.value).state.equals(failure) || !newState.equals(ChannelState.CONNECTING) && !newState.equals(idle)) {
                        holder.value = info;
                        channelBalancer.updateState();
                    }
                }

        }
    }

    public final void onUpgradeDialogResult(Boolean choice) {
        // Kind 7: closes the upgrade dialog held in first if it is still showing.
        if (this.first != null && ((Dialog)this.first).isShowing()) {
            ((Dialog)this.first).dismiss();
        }

        // A TRUE choice does nothing more here. False or null opens MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and finishes the DialogActivity reached through the listener in
        // second.
        if (Boolean.TRUE.equals(choice)) {
            ((e0_2)this.second).getClass();
        } else {
            DialogActivity activity = (DialogActivity)((e0_2)this.second).b;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

    }

    @Override
    public final void onSignInResponse(String responseCode, String version, String message, String msg, String path, String id) {
        ((SignInActivity)this.second).progressDialog.dismiss();
        // Any responseCode other than "1" shows the server-not-connected error. Within "1",
        // version "1" is a success, "-1" is unauthorized access, and any other value is a
        // rejection.
        if (responseCode.equals("1")) {
            // On success the user data is saved with the checkBox choice, the String in first and
            // the provider "Google". The first-open, logged-in and auto-login flags are then set
            // before the toast.
            if (version.equals("1")) {
                ((SignInActivity)this.second).sharedPref.saveUserData(((SignInActivity)this.second).checkBox.isChecked(), msg, path, "", id, "", "", (String)this.first, "", "Google");
                ((SignInActivity)this.second).sharedPref.setFirstOpen(false);
                ((SignInActivity)this.second).sharedPref.setLoggedIn(true);
                ((SignInActivity)this.second).sharedPref.setAutoLogin(true);
                Toast.makeText((SignInActivity)this.second, message, Toast.LENGTH_SHORT).show();
                // When opened with from equal to "app", the screen just finishes and returns to
                // its caller; any other origin opens the main screen.
                if (((SignInActivity)this.second).from.equals("app")) {
                    ((SignInActivity)this.second).finish();
                } else {
                    ((SignInActivity)this.second).openMainActivity();
                }
            } else if (version.equals("-1")) {
                // A MultiCallback is built from the unauthorized-access string and the server
                // message, and this method keeps no reference to it.
                new MultiCallback((SignInActivity)this.second, ((SignInActivity)this.second).getString(R.string.err_unauthorized_access), message);
            } else {
                // Messages about an existing account or a bad email format are shown on the email
                // field, and others as a toast.
                if (message.contains("already") || message.contains("Invalid email format")) {
                    ((SignInActivity)this.second).editEmail.setError(message);
                    ((SignInActivity)this.second).editEmail.requestFocus();
                } else {
                    Toast.makeText((SignInActivity)this.second, message, Toast.LENGTH_SHORT).show();
                }

                try {
                    // The Firebase session is signed out after a rejection so no Firebase user
                    // stays active; an exception from signOut is only printed.
                    FirebaseAuth.getInstance().signOut();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ((SignInActivity)this.second).showError(((SignInActivity)this.second).getString(R.string.err_server_not_connected));
        }

    }

    // Appends a task at the tail and wakes up waiting consumers.
    public final synchronized void enqueue(QueuedTask task) {
        // first is the head and second is the tail, and both are null for an empty queue. A head
        // without a tail is an inconsistent state and throws.
        QueuedTask tail = (QueuedTask)this.second;
        if (tail != null) {
            tail.next = task;
            this.second = task;
        } else {
            if (this.first != null) {
                throw new IllegalStateException("Head present, but no tail");
            }

            this.second = task;
            this.first = task;
        }
        // notifyAll wakes any thread waiting in take.
        notifyAll();
    }

    public final synchronized QueuedTask dequeue() {
        QueuedTask head = (QueuedTask)this.first;
        QueuedTask task = (QueuedTask)head;
        // An empty queue returns null and stays unchanged. Removing the last task also clears the
        // tail, so the next enqueue starts a fresh list.
        if ((QueuedTask)head != null) {
            this.first = task.next;
            if (this.first == null) {
                this.second = null;
            }
        }

        return task;
    }

    // Waits up to one second for a task when the queue is empty.
    public final synchronized QueuedTask take() throws InterruptedException {
        if (this.first == null) {
            // wait releases the lock so that enqueue can run. The wait is not looped, so take
            // returns null when nothing arrives within the second or the thread wakes for another
            // reason.
            this.wait(1000);
        }

        return this.dequeue();
    }

    /**
     * Needs the AtomicLongs that the int constructor creates for every kind but 8, and sets both
     * to zero.
     */
    public final void resetCounters() {
        ((AtomicLong)this.first).set(0L);
        ((AtomicLong)this.second).set(0L);
    }

    /**
     * Kind 6: the like button of a radio row (first is the row's holder, second the adapter) was
     * tapped; the station is posted as a favourite, which the server toggles.
     */
    @Override
    public final void liked(LikeButton likeButton) {
        ((RadioAdapter) this.second).favourite(((RecyclerView.ViewHolder) this.first).getAdapterPosition());
    }

    /** Kind 6: a tap on a liked row's button posts the same toggle, removing the favourite. */
    @Override
    public final void unLiked(LikeButton likeButton) {
        ((RadioAdapter) this.second).favourite(((RecyclerView.ViewHolder) this.first).getAdapterPosition());
    }

    /**
     * first must be a ProgressBar; hideProgress and onSuccess both set it to GONE, which also
     * frees its layout space.
     */
    @Override
    public final void hideProgress() {
        ((ProgressBar)this.first).setVisibility(View.GONE);
    }

    /**
     * Shows the SignInActivity progress dialog that onSignInResponse dismisses as its first step.
     */
    @Override
    public final void onStart() {
        ((SignInActivity)this.second).progressDialog.show();
    }

    @Override
    public final void onSuccess() {
        ((ProgressBar)this.first).setVisibility(View.GONE);
    }

    @Override
    public final String toString() {
        String result;
        switch (this.kind) {
            // Kind 0 prints the Url, whose toString gives its full text, as Request{url=...};
            // other kinds use Object's default.
            case 0:
                result = "Request{url=" + (Url)this.first + "}";
                break;
            default:
                result = super.toString();
        }
        return result;
    }

    /**
     * Every kind except 8 starts with two zeroed AtomicLong counters in first and second. Kind 8
     * leaves both null, which is the empty state the queue methods expect.
     */
    public MultiPurposeCallback(int kind) {
        this.kind = kind;
        if (kind != 8) {
            this.first = new AtomicLong();
            this.second = new AtomicLong();
        }

    }

    /**
     * The no-argument form is kind 1, so it gets the counters.
     */
    public MultiPurposeCallback() {
        this(1);
    }

    /**
     * Kind 0 from a RequestBuilder: first holds the builder's url, and second holds a
     * MultiCallback built with 0 over its headers.
     */
    public MultiPurposeCallback(RequestBuilder builder) {
        this.kind = 0;
        this.first = (Url)builder.url;
        this.second = new MultiCallback((com.facebook.e0_2)builder.headers, 0);
    }

    public MultiPurposeCallback(RequestBuilder builder, int unused) {
        this.kind = 0;
        this.first = (Url)builder.url;
        this.second = new MultiCallback((com.facebook.e0_2)builder.headers, 0);
    }

    /**
     * Kind 7 builds the upgrade dialog and shows it at once. Because it is not cancelable, back
     * presses and outside taps leave it open. Cancel and close go to UpgradeDialogClickListener
     * with ids 0 and 1 and this instance, and the action button goes to ClickListener kind 9 with
     * the activity.
     */
    public MultiPurposeCallback(Activity activity, e0_2 listener) {
        this.kind = 7;
        this.second = listener;
        this.first = new Dialog(activity);
        ((Dialog)this.first).requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((Dialog)this.first).setContentView(R.layout.dialog_app_upgrade);
        ((Dialog)this.first).setCancelable(false);
        ((TextView)((Dialog)this.first).findViewById(R.id.tv_upgrade_desc)).setText(AppConfig.upgradeDescription);
        ((Dialog)this.first).findViewById(R.id.tv_cancel).setOnClickListener(new UpgradeDialogClickListener(this, 0));
        ((Dialog)this.first).findViewById(R.id.iv_close).setOnClickListener(new UpgradeDialogClickListener(this, 1));
        ((Dialog)this.first).findViewById(R.id.tv_do).setOnClickListener(new ClickListener(9, this, activity));
        Window window = ((Dialog)this.first).getWindow();
        // Throws NullPointerException if the dialog has no window, before any styling is applied.
        Objects.requireNonNull(window);
        // The transparent background lets the layout's own shape show instead of the default
        // frame. After show, the width is set to fill the screen and the height to wrap the
        // content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ((Dialog)this.first).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        ((Dialog)this.first).show();
        ((Dialog)this.first).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
