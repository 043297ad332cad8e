/*
 * Routes many unrelated callback interfaces through one object that holds a target and an integer
 * kind. Each method casts target to the type that its kind, or the method alone, implies, and then
 * acts on the value passed in. The same number can mean different things in different methods:
 * kind 3 checks for a test device in accept but fails a task in apply. The handlers cover in-app
 * message display and trigger collection, task completion, home section clicks that start the
 * player service or list screens, Google sign-in completion, campaign cache freshness, and reading
 * a registration result bundle. A kind paired with the wrong target fails only at the cast, with a
 * ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import app.home2.HomeAdapter;

import bc.m_2;

import net.norvilor.MultiPurposeCallback;

import com.facebook.internal.DeferredValue;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import dc.h_2;
import dc.n_2;

import fj.i_2;

import model.AlbumItem;
import model.CategoryItem;
import model.CategoryItem2;
import models.HomeSection;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kc.WakefulIntents;

import m.x_2;

import n4.g_2;

import n7.ListenerEvent;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SignInActivity;

import pb.k_2;
import pb.InAppMessaging;

import q0.ViewCommand;

import r5.PlayerListener;
import r5.MediaItem;

import app.home.HomeSectionAdapter;

import tasks.LoginTask;

import zb.d0_2;
import zb.g0_2;
import zb.l0_2;
import zb.o0_2;
import zb.r0_2;
import zb.TestDeviceHelper;

/**
 * Which methods are valid for an instance depends on the kind it was built with, because the
 * methods cast target without checking its type first.
 */
public final class CallbackDispatcher implements q0.d_2, zi.Function, zi.Consumer, ec.ProviderListener, vi.ChainStep, Continuation, OnCompleteListener, e4.ValueReceiver, r1.PaletteListener, interfaces.InterAdListener, zi.Predicate, ListenerEvent, ViewCommand, com.ebanx.swipebtn.OnStateChangeListener {

    /**
     * Object the callback acts on; its real type depends on both kind and the method called.
     */
    public final Object target;

    /**
     * Selects the branch; c passes it directly to SideSheetBehavior.setState as the new state, and
     * invoke forwards it with the media item.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(i_2 event) {
        // The event is ignored; getClass() only makes a null field a throw a NullPointerException
        // here.
        m_2 m = (m_2) this.target;
        m.a.getClass();
    }

    @Override
    public void accept(Object value) {
        // Kinds 0 to 3 and 14 to 16 are handled explicitly. Any other kind treats `target` as a campaign
        // (tc.c_2).
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 0: {
                // A message is shown only when a display is registered in field c; otherwise it is
                // dropped silently. The callbacks object is built from the eight collaborators in
                // g.a plus the campaign metadata and n.b.
                InAppMessaging g = (InAppMessaging) t;
                n_2 n = (n_2) value;

                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = g.c;
                if (firebaseInAppMessagingDisplay != null) {
                    h_2 campaignMetadata = n.a;
                    zb.DisplayCollaborators j = g.a;
                    firebaseInAppMessagingDisplay.displayMessage(campaignMetadata, new y1.MessageDisplayCallbacks(j.a, j.b, j.c, j.d, j.e, j.f, j.g, j.h, campaignMetadata, n.b));
                }
                return;
            }
            case 1: {
                ((TaskCompletionSource) t).setResult(value);
                return;
            }
            // Kinds 14 and 15 (BlurCallback) and 16 (a player page's text background) get the
            // picture's colour from r1.e_2.
            case 14:
            case 15:
                ((app.callbacks.BlurCallback) t).activity.getWindow().getDecorView()
                        .setBackgroundColor((Integer) value);
                return;
            case 16:
                ((android.view.View) t).setBackgroundColor((Integer) value);
                return;
            case 2: {
                zb.AnalyticsEventsManager b = (zb.AnalyticsEventsManager) t;
                uc.j_2 config = (uc.j_2) value;
                b.getClass();
                // The set removes duplicate event names across campaigns and skips empty ones; for
                // example, two campaigns triggered by the same event add it only once.
                Set set = new HashSet();
                Iterator it = config.t().iterator();
                while (it.hasNext()) {
                    for (k_2 triggerModel : (Iterable<k_2>) ((tc.c_2) it.next()).x()) {
                        if (!TextUtils.isEmpty(triggerModel.r().s())) {
                            set.add(triggerModel.r().s());
                        }
                    }
                }
                // Logs a warning when more than 50 distinct names were collected; the set is then
                // passed on below as collected.
                if (set.size() > 50) {
                    g_2.z("Too many contextual triggers defined - limiting to 50");
                }
                g_2.y("Updating contextual triggers for the following analytics events: " + set);
                b.c.a(set);
                return;
            }
            case 3: {
                TestDeviceHelper deviceState = (TestDeviceHelper) t;
                uc.j_2 config = (uc.j_2) value;
                // Once the device has been marked as a test device, later configs change nothing.
                if (deviceState.b) {
                    return;
                }
                r0_2 settings = deviceState.a;
                // While the fresh-install flag is set, each config increments d. Starting from 0,
                // the fifth call brings d to 5, which clears the flag and stores it as false.
                if (deviceState.c) {
                    deviceState.d++;
                    if (deviceState.d >= 5) {
                        deviceState.c = false;
                        settings.a("fresh_install", false);
                    }
                }
                Iterator iterator = config.t().iterator();
                // The first campaign whose u() is true marks the device, stores test_device, and
                // ends the scan.
                while (iterator.hasNext()) {
                    if (((tc.c_2) iterator.next()).u()) {
                        deviceState.b = true;
                        settings.a("test_device", true);
                        g_2.z("Setting this device as a test device");
                        return;
                    }
                }
                return;
            }
            // This branch only logs. The message depends on c.v(): one form names c.y().t() as a
            // campaign, another names c.t().t() as an experiment, and any other result logs
            // nothing.
            default: {
                tc.c_2 c = (tc.c_2) t;
                Boolean impressed = (Boolean) value;
                if (v.h_2.a(c.v(), 1)) {
                    g_2.z(String.format("Already impressed campaign %s ? : %s", c.y().t(), impressed));
                    return;
                } else {
                    if (v.h_2.a(c.v(), 2)) {
                        g_2.z(String.format("Already impressed experiment %s ? : %s", c.t().t(), impressed));
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 3: {
                TaskCompletionSource target = (TaskCompletionSource) this.target;
                Throwable error = (Throwable) value;
                // Exceptions are passed through unchanged, while other Throwables such as Errors
                // are wrapped in a RuntimeException, because setException accepts only Exception.
                if (error instanceof Exception) {
                    target.setException((Exception) error);


                } else {
                    target.setException(new RuntimeException(error));


                }
                return gj.Unit.INSTANCE;
            }
            default: {
                o0_2 owner = (o0_2) this.target;
                l0_2 item = (l0_2) value;
                // Returns a new step object instead of running the work now; inner.getClass()
                // throws at once if owner.a is null.
                d0_2 inner = owner.a;
                inner.getClass();
                return new ej.WatchedStep(new ej.CallableStep(new DeferredValue(2, inner, item), 2), bj.Consumers.REQUIRE_NON_NULL, new t1.CompletionAction(11, owner, item));
            }
        }
    }

    @Override
    public void onClick(int position, String id) {
        Intent intent;
        switch (this.kind) {
            // The action is chosen by comparing id with localized resource strings, so id must
            // match that text exactly; an id that matches none of them does nothing.
            case 19: {
                HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) this.target;
                Context context = homeSectionAdapter.context;
                // The radio entry ignores position and only starts PlayerService with ACTION_PLAY.
                if (id.equals(context.getString(R.string.radio))) {
                    intent = new Intent(context, PlayerService.class);
                    intent.setAction("action.ACTION_PLAY");
                    context.startService(intent);
                    return;
                }
                if (id.equals(context.getString(R.string.categories))) {
                    Intent categoryIntent = new Intent(context, RadioByActivity.class);
                    categoryIntent.putExtra("type", context.getString(R.string.categories));
                    // The clicked item comes from the section at index mode. For example, mode 2
                    // and position 0 send the id and name of the first category in the third
                    // section.
                    categoryIntent.putExtra("id", ((CategoryItem) ((HomeSection) homeSectionAdapter.sections.get(homeSectionAdapter.mode)).categories.get(position)).id);
                    categoryIntent.putExtra("name", ((CategoryItem) ((HomeSection) homeSectionAdapter.sections.get(homeSectionAdapter.mode)).categories.get(position)).name);
                    context.startActivity(categoryIntent);
                    return;
                }
                if (id.equals(context.getString(R.string.countries))) {
                    Intent countryIntent = new Intent(context, RadioByActivity.class);
                    countryIntent.putExtra("type", context.getString(R.string.countries));
                    countryIntent.putExtra("id", ((CategoryItem2) ((HomeSection) homeSectionAdapter.sections.get(homeSectionAdapter.mode)).countries.get(position)).id);
                    countryIntent.putExtra("name", ((CategoryItem2) ((HomeSection) homeSectionAdapter.sections.get(homeSectionAdapter.mode)).countries.get(position)).name);
                    context.startActivity(countryIntent);
                    return;
                }
                // Unlike categories and countries, podcasts send no type extra and open
                // PodcastsByActivity.
                if (id.equals(context.getString(R.string.podcasts))) {
                    Intent podcastIntent = new Intent(context, PodcastsByActivity.class);
                    podcastIntent.putExtra("id", ((AlbumItem) ((HomeSection) homeSectionAdapter.sections.get(homeSectionAdapter.mode)).podcasts.get(position)).id);
                    podcastIntent.putExtra("name", ((AlbumItem) ((HomeSection) homeSectionAdapter.sections.get(homeSectionAdapter.mode)).podcasts.get(position)).name);
                    context.startActivity(podcastIntent);
                    return;
                }
                return;
            }
            // Works the same way as kind 19, but for HomeAdapter, which takes the section at
            // selectedIndex from items instead of the one at mode from sections.
            default: {
                HomeAdapter homeAdapter = (HomeAdapter) this.target;
                Context context = homeAdapter.context;
                if (id.equals(context.getString(R.string.radio))) {
                    intent = new Intent(context, PlayerService.class);
                    intent.setAction("action.ACTION_PLAY");
                    context.startService(intent);
                    return;
                }

                if (id.equals(context.getString(R.string.categories))) {
                    Intent categoryIntent = new Intent(context, RadioByActivity.class);
                    categoryIntent.putExtra("type", context.getString(R.string.categories));
                    categoryIntent.putExtra("id", ((CategoryItem) ((HomeSection)homeAdapter.items.get(homeAdapter.selectedIndex)).categories.get(position)).id);
                    categoryIntent.putExtra("name", ((CategoryItem) ((HomeSection) homeAdapter.items.get(homeAdapter.selectedIndex)).categories.get(position)).name);
                    context.startActivity(categoryIntent);
                    return;
                }
                if (id.equals(context.getString(R.string.countries))) {
                    Intent countryIntent = new Intent(context, RadioByActivity.class);
                    countryIntent.putExtra("type", context.getString(R.string.countries));
                    countryIntent.putExtra("id", ((CategoryItem2) ((HomeSection)homeAdapter.items.get(homeAdapter.selectedIndex)).countries.get(position)).id);
                    countryIntent.putExtra("name", ((CategoryItem2) ((HomeSection)homeAdapter.items.get(homeAdapter.selectedIndex)).countries.get(position)).name);
                    context.startActivity(countryIntent);
                    return;
                }
                if (id.equals(context.getString(R.string.podcasts))) {
                    Intent podcastIntent = new Intent(context, PodcastsByActivity.class);
                    podcastIntent.putExtra("id", ((AlbumItem) ((HomeSection) homeAdapter.items.get(homeAdapter.selectedIndex)).podcasts.get(position)).id);
                    podcastIntent.putExtra("name", ((AlbumItem) ((HomeSection) homeAdapter.items.get(homeAdapter.selectedIndex)).podcasts.get(position)).name);
                    context.startActivity(podcastIntent);
                    return;
                }

                return;
            }
        }
    }

    @Override
    public boolean c(View view) {
        ((SideSheetBehavior) this.target).setState(this.kind);
        return true;
    }

    @Override
    public void d(ec.Provider provider) {
        g0_2 holder = (g0_2) this.target;
        holder.getClass();
        // Stores the provider's current value on the holder at once; holder.getClass() makes a
        // null target fail first.
        holder.a = provider.get();
    }

    public void forwardBytes(byte[] bytes) {
        ((b4.DrmSettingsProvider) this.target).e(new e5.DrmKeyData(bytes, null));
    }

    @Override
    public void invoke(Object value) {
        ((PlayerListener) value).o((MediaItem) this.target, this.kind);
    }

    @Override
    public void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kinds 10 to 12 ignore the task result and only act on target. They release the
            // wakeful intent, complete the pending broadcast's task with null (trySetResult makes
            // a repeated call harmless), or cancel the scheduled future without interrupting it.
            case 10:
                WakefulIntents.b((Intent) obj);
                return;
            case 11:
                kc.PendingBroadcast pending = (kc.PendingBroadcast) obj;
                pending.b.trySetResult(null);
                return;
            case 12:
                ((ScheduledFuture) obj).cancel(false);
                return;
            default:

                SignInActivity signInActivity = (SignInActivity) this.target;
                signInActivity.getClass();
                // Continuing requires both a successful task and a non-null current user; failing
                // either check shows the same toast.
                if (task.isSuccessful()) {
                    com.google.firebase.auth.FirebaseUser user = signInActivity.auth.currentUser;
                    if (user != null) {
                        String name = user.getDisplayName(), email = user.getEmail();
                        String userId = user.getUid();
                        // The registration request uses type user_register and carries name,
                        // email, uid and the provider label Google; the uid also goes to the
                        // callback.
                        if (signInActivity.helper.isNetworkAvailable()) {
                            LoginTask loginTask = new LoginTask(new MultiPurposeCallback(5, signInActivity, userId), signInActivity.helper.buildRequest("user_register", 0, "", "", "", "", "", name, email, "", "", "", userId, "Google", null));
                            loginTask.execute(new String[0]);
                        } else {
                            signInActivity.showError(signInActivity.getString(R.string.err_internet_not_connected));
                        }
                    } else {
                        Toast.makeText(signInActivity, "Failed to Sign IN", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(signInActivity, "Failed to Sign IN", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /** Kind 13: swiping drive mode's button across leaves drive mode, as its close button does. */
    @Override
    public void onStateChange(boolean active) {
        if (active) {
            ((android.app.Activity) this.target).finish();
        }
    }

    @Override
    public boolean test(Object obj) {
        zb.CampaignCache cache = (zb.CampaignCache) this.target;
        uc.j_2 response = (uc.j_2) obj;
        cache.getClass();
        long expiry = response.s();
        // The clock object c is only null-checked; the current time comes from
        // System.currentTimeMillis.
        cache.c.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        File fileStreamPath = new File(cache.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // A non-zero expiry from the response decides alone: with expiry 1000, a time of 999 gives
        // true and 1000 gives false.
        if (expiry != 0) {
            return currentTimeMillis < expiry;
        }
        // With expiry 0 and no cache file written yet, the response counts as fresh.
        if (!fileStreamPath.exists()) {
            return true;
        }
        // Without an expiry, the cached campaigns stay valid for one day after the file was written
        return currentTimeMillis < fileStreamPath.lastModified() + TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public Object then(Task task) throws Exception {
        Object obj = this.target;
        switch (this.kind) {
            default: {
                ((x_2) obj).getClass();

                // getResult(IOException.class) rethrows an IOException from the task directly;
                // other failures surface as RuntimeExecutionException.
                Bundle bundle = (Bundle) task.getResult(IOException.class);
                if (bundle != null) {
                    // Keys are checked in a fixed order: registration_id, then unregistered, then
                    // error. A bundle holding both registration_id and error therefore returns the
                    // id.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId != null) {
                        return registrationId;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }
                    String error = bundle.getString("error");
                    // The code RST becomes INSTANCE_ID_RESET; any other non-null error text
                    // becomes the IOException message unchanged.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                }
                // Reached for a null bundle, or for one with none of the three keys, which is also
                // logged with a stack trace.
                throw new IOException("SERVICE_NOT_AVAILABLE");


            }
        }
    }
}
