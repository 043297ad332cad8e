/*
 * Bundles many unrelated callbacks into one class that picks its behavior from an integer type
 * code and a single target object, casting the target at each use to the kind that code implies.
 * Each constructor sets that pair: some wrap an object they are given, and others build their own
 * target, such as a time-seeded Random, an LRU cache, a LayoutConfig, a flat array of name/value
 * strings or a verify dialog that is shown at once. For the paged list screens, onStart shows a
 * spinner while the list is still empty, and onListResult then appends each page, bumps the page
 * number, builds the adapter and requests native ads on the first page, and copies the list into
 * AppConfig.radioList on later pages. The player-service methods read that same shared list at
 * AppConfig.playPosition. The remaining methods handle save results, rating updates, search
 * submission and small helpers such as sorting, bounded random numbers, port choice and EnumMap
 * creation.
 */
package app.callback;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.envato.EnvatoProduct;

import app.online.hungary.radio1.R;

import com.applovin.impl.adview.e0_2;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.gson.JsonIOException;
import com.google.protobuf.ByteString;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import actions.ActionListener;
import app.home.HomeAdapter;
import app.home.ProgressViewHolder;
import app.home.RadioAdapter;
import bus.GlobalBus;
import config.AppConfig;
import contract.BitmapCallback;
import contract.RadioContext;
import com.google.firebase.auth.internal.RecaptchaConfig;
import display.DisplayController;
import enums.EnumOrdinals;
import events.EventListener;
import app.radio.home.CategoriesFragment;
import fragment.CategoryAdListener;
import app.radio.home.HomeFragment;
import app.radio.home.LatestFragment2;
import app.radio.home.LatestFragment2Callbacks;
import app.radio.home.LatestFragment;
import imaging.DataCallback;
import imaging.SizedLruCache;
import impression.ImpressionCallback;
import layout.LayoutConfig;
import layout.ScrollListener;
import lifecycle.LifecycleListener;
import listeners.AdStateListener;
import zk.CategoryListener;
import zk.RadioListener;
import zk.ServerResponseListener;
import logs.DebugLog;
import media.MediaSessionRef;
import media.PlaybackEngine;
import model.AlbumItem;
import model.CategoryItem;
import model.RadioItem;
import lantevik.landalia.activity.CustomAdsActivity;
import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SplashActivity;
import network.ConnectionConfig;
import app.landalia.misc.AppHelper;
import protocol.ProtocolNames;
import request.RequestCallback;
import request.VerifyDialogListener;
import app.fragments.RadioSearchFragment;
import support.RuntimeChecks;
import transform.ListTransform;
import app.callbacks.BackgroundTask;
import app.callbacks.BaseActivity;
import app.callbacks.ForgotPasswordDialogListener;
import app.callbacks.RadioCallback;
import app.callbacks.TaggedCallback;

/**
 * Every method reads the same two fields, so an instance only serves the methods whose casts match
 * its target. For example, an instance built from a ConnectionConfig answers getPort but throws
 * ClassCastException in onStart.
 */
public final class MultiCallback implements StartAppAdListener, Continuation, ScrollListener, RadioContext, ListTransform, EventListener, DataCallback, ServerResponseListener, RequestCallback, LifecycleListener, RadioListener, AdStateListener, CategoryListener, ActionListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * Selects the branch in onStart, onListResult, onQuerySubmit, onSaveResult, size2 and
     * toString. A code not listed in a switch falls to its default branch, so an unexpected code
     * is treated as the default target kind.
     */
    public int type;
    /**
     * Holds whatever object the type code implies. It is cast at each use and type-checked only in
     * newInstance.
     */
    public Object target;

    /**
     * Delegates to the (Object, int) constructor, so the group becomes the target with type code
     * 0, which only default branches can match.
     */
    public MultiCallback(MaterialButtonToggleGroup group) {
        this(group, 0);
    }

    /**
     * Sets type 3 and configures the given behavior in place; target is left null.
     */
    public MultiCallback(SwipeDismissBehavior behavior) {
        this.type = 3;
        // getClass() throws NullPointerException for a null behavior before any field is written.
        behavior.getClass();
        // Each value is clamped into [0, 1] by min(max(0, v), 1). Because 0.1 and 0.6 already lie
        // in that range, the fields receive 0.1 and 0.6 unchanged.
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
    }

    @Override
    public void onStart() {
        // The three paged list screens (23, 26 and default) show their spinner only while their
        // item list is empty, so loading a later page never hides rows already on screen.
        switch (this.type) {
            // Codes 18, 21 and 22 show a loading dialog here, and onSaveResult dismisses it again
            // for the same three codes.
            case 18:
                ((ForgotPasswordActivity)
                        this.target).loadingDialog.show();
                break;
            case 21:
                ((ProfileActivity)
                        this.target).loadingDialog.show();
                break;
            case 22:
                ((ProfileEditActivity)
                        this.target).loadingDialog.show();
                break;
            case 23:
                // On the first load the empty layout and the list are both hidden while the
                // progress bar shows, so only one of the three views is visible.
                if (((RadioByActivity)
                        this.target).items.isEmpty()) {
                    ((RadioByActivity)
                            this.target).emptyLayout.setVisibility(View.GONE);
                    ((RadioByActivity)
                            this.target).recyclerView.setVisibility(View.GONE);
                    ((RadioByActivity)
                            this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 24:
                ((SplashActivity)
                        this.target).pbLoading.setVisibility(View.VISIBLE);
                break;
            case 26:
                if (((CategoriesFragment)
                        this.target).items.isEmpty()) {
                    ((CategoriesFragment)
                            this.target).emptyLayout.setVisibility(View.GONE);
                    ((CategoriesFragment)
                            this.target).recyclerView.setVisibility(View.GONE);
                    ((CategoriesFragment)
                            this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // Any code other than 18, 21, 22, 23, 24 and 26 lands here, so for these the target
            // must be a LatestFragment2.
            default:
                if (((LatestFragment2)
                        this.target).items.isEmpty()) {
                    ((LatestFragment2)
                            this.target).emptyLayout.setVisibility(View.GONE);
                    ((LatestFragment2)
                            this.target).recyclerView.setVisibility(View.GONE);
                    ((LatestFragment2)
                            this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The response contract reads as follows: success "1" means the server answered. Within that,
     * msg "-1" opens the unauthorized dialog without touching the list, an empty dataList shows an
     * empty-state message, and anything else is appended as the next page. Any other success value
     * shows a connection error.
     */
    @Override
    public void onListResult(String success, String msg, String errorMessage, ArrayList dataList) {
        switch (this.type) {
            case 23:
                // equals is called on success and msg, so both must be non-null. dataList is
                // dereferenced only on the success path.
                if (success.equals("1")) {
                    if (!msg.equals("-1")) {
                        // An empty page sets hasPendingRequest and shows the no-data message.
                        // Items loaded earlier stay in the list.
                        if (dataList.isEmpty()) {
                            ((RadioByActivity)
                                    this.target).hasPendingRequest = true;
                            ((RadioByActivity)
                                    this.target).errorMessage =
                                    ((RadioByActivity) this.target)
                                            .getString(R.string.err_no_data_found);
                            ((RadioByActivity)
                                    this.target).showEmptyState();
                        } else {
                            ((RadioByActivity)
                                    this.target).items.addAll(dataList);
                            // This runs only on pages after the first, and only when
                            // AppConfig.currentPage equals this screen's cacheKey.
                            // AppConfig.radioList is then replaced with the whole accumulated
                            // list, so getTitle and getSubtitle, which index that list, see the
                            // new stations. The AlbumItem with empty fields is posted on the bus
                            // as a change signal, and a failed post is only printed.
                            // Boolean.TRUE.equals treats a null hasLoadedOnce as not loaded.
                            if (Boolean.TRUE.equals(((RadioByActivity)
                                    this.target).hasLoadedOnce) && AppConfig.currentPage.equals(((RadioByActivity) this.target).cacheKey)) {
                                AppConfig.radioList.clear();
                                AppConfig.radioList.addAll(((RadioByActivity) this.target).items);

                                try {
                                    GlobalBus.getBus().post(new AlbumItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            ((RadioByActivity)
                                    this.target).pageNumber++;
                            // pageNumber is bumped on every non-empty page. Only the first page,
                            // when hasLoadedOnce is FALSE, creates the RadioAdapter, attaches it
                            // and schedules the layout animation; later pages only notify the
                            // existing adapter.
                            if (Boolean.FALSE.equals(((RadioByActivity)
                                    this.target).hasLoadedOnce)) {
                                ((RadioByActivity)
                                        this.target).adapter =
                                        new RadioAdapter(((RadioByActivity) this.target), ((RadioByActivity) this.target).items,
                                                new RadioCallback(((RadioByActivity) this.target)));

                                ((RadioByActivity)
                                        this.target).recyclerView.setAdapter(((RadioByActivity) this.target).adapter);
                                ((RadioByActivity)
                                        this.target).recyclerView.scheduleLayoutAnimation();
                                ((RadioByActivity)
                                        this.target).showEmptyState();
                                // Native ads are requested only on the first page, only when they
                                // are enabled and the network is neither "startapp" nor "iron",
                                // and only when at least 10 items arrived. For example, a first
                                // page of 9 stations requests none.
                                if (Boolean.TRUE.equals(
                                        AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("startapp") && !AppConfig.adNetwork.equals("iron") && ((RadioByActivity) this.target).items.size() >= 10)) {
                                    // The built loader is stored on the activity, and
                                    // loadAds(adRequest, 5) asks for up to five native ads, each
                                    // delivered to a new RadioCallback.
                                    AdLoader.Builder builder = new AdLoader.Builder(((RadioByActivity) this.target), AppConfig.nativeAdId);
                                    Bundle extras = new Bundle();
                                    ConsentInformation consentInformation =
                                            ConsentInformation
                                                    .getInstance(((RadioByActivity) this.target));
                                    // Any consent status other than PERSONALIZED adds npa=1 to the
                                    // extras, which requests non-personalized ads.
                                    if (consentInformation.getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                        extras.putString("npa", "1");
                                    }

                                    AdRequest adRequest;
                                    // For "admob" the consent extras go to the AdMob adapter. For
                                    // any other network the AdMob adapter gets an empty bundle and
                                    // the Facebook mediation adapter gets the extras.
                                    if (AppConfig.adNetwork.equals("admob")) {
                                        adRequest = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                    } else {
                                        adRequest =
                                                (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                        .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                        .build();
                                    }

                                    ((RadioByActivity)
                                            this.target).adLoader = builder.forNativeAd(new RadioCallback(((RadioByActivity) this.target))).build();
                                    ((RadioByActivity)
                                            this.target).adLoader.loadAds(adRequest, 5);
                                }
                            } else {
                                ((RadioByActivity)
                                        this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Constructing the type-25 instance builds and shows the verify dialog
                        // immediately, with the unauthorized title and the server's errorMessage
                        // as its text; the instance itself is not kept.
                        new MultiCallback(((RadioByActivity) this.target), ((RadioByActivity) this.target).getString(R.string.err_unauthorized_access), errorMessage);
                    }
                } else {
                    ((RadioByActivity)
                            this.target).errorMessage =
                            ((RadioByActivity) this.target)
                                    .getString(R.string.err_server_not_connected);
                    ((RadioByActivity)
                            this.target).showEmptyState();
                }

                ((RadioByActivity)
                        this.target).isRefreshing = false;
                // isRefreshing was cleared just above on every outcome, including the error
                // message and the unauthorized dialog.
                break;
            // When g() returns null, nothing happens at all. Otherwise, every outcome ends by
            // hiding the progress bar and clearing isLoading.
            case 26:
                if (((CategoriesFragment)
                        this.target).g() != null) {
                    if (success.equals("1")) {
                        if (!msg.equals("-1")) {
                            if (dataList.isEmpty()) {
                                ((CategoriesFragment)
                                        this.target).hasEmptyResult = true;
                                ((CategoriesFragment)
                                        this.target).errorMessage =
                                        ((CategoriesFragment) this.target)
                                                .p(R.string.err_no_cat_found);
                                ((CategoriesFragment)
                                        this.target).updateEmptyState();
                            } else {
                                // Each category is added, and a null ad slot follows whenever the
                                // count since the last null (or since the start, because
                                // lastIndexOf returns -1) is a multiple of columnCount. With
                                // columnCount 2, the items a and b give size 2 and (2 - 0) % 2 ==
                                // 0, so a null is added at index 2. The items c and d then give
                                // size 5 and (5 - 3) % 2 == 0, so another null is added.
                                // columnCount must be non-zero, or the % throws
                                // ArithmeticException.
                                for (int i = 0; i < dataList.size(); i++) {
                                    ((CategoriesFragment)
                                            this.target).items.add((CategoryItem) dataList.get(i));
                                    // a null entry marks an ad slot after every full column run
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled) && (((CategoriesFragment) this.target).items.size() - (1 + ((CategoriesFragment) this.target).items.lastIndexOf(null))) % ((CategoriesFragment) this.target).columnCount == 0) {
                                        ((CategoriesFragment)
                                                this.target).items.add(null);
                                    }
                                }

                                ((CategoriesFragment)
                                        this.target).pageNumber++;
                                // On the first page a HomeAdapter is built on the fragment's
                                // context with a CategoryAdListener. Unlike the radio screens, no
                                // layout animation is scheduled here.
                                if (Boolean.FALSE.equals(((CategoriesFragment)
                                        this.target).hasLoadedOnce)) {
                                    ((CategoriesFragment)
                                            this.target).adapter =
                                            new HomeAdapter(((CategoriesFragment) this.target).requireContext(),
                                                    ((CategoriesFragment) this.target).items,
                                                    new CategoryAdListener(((CategoriesFragment) this.target)));

                                    ((CategoriesFragment)
                                            this.target).recyclerView.setAdapter(((CategoriesFragment) this.target).adapter);
                                    ((CategoriesFragment)
                                            this.target).updateEmptyState();
                                    // This is the same native-ad gate as the radio screens, with
                                    // "applovins" also excluded. The 10-item threshold counts the
                                    // null ad slots already inserted, so 8 categories in 2 columns
                                    // give 12 entries and do request ads.
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("applovins") && !AppConfig.adNetwork.equals("startapp") && !AppConfig.adNetwork.equals("iron")) && ((CategoriesFragment) this.target).items.size() >= 10) {
                                        AdLoader.Builder builder =
                                                new AdLoader.Builder(((CategoriesFragment) this.target).N(), AppConfig.nativeAdId);
                                        Bundle extras = new Bundle();
                                        ConsentInformation consentInformation =
                                                ConsentInformation
                                                        .getInstance(((CategoriesFragment) this.target).g());
                                        if (consentInformation.getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            extras.putString("npa", "1");
                                        }

                                        AdRequest adRequest;
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                        } else {
                                            adRequest =
                                                    (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                            .build();
                                        }

                                        ((CategoriesFragment)
                                                this.target).adLoader = builder.forNativeAd(new CategoryAdListener(((CategoriesFragment) this.target))).build();
                                        ((CategoriesFragment)
                                                this.target).adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    ((CategoriesFragment)
                                            this.target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Unauthorized: the verify dialog is built on the fragment's g() with
                            // the server's errorMessage, and the list is left as it was.
                            new MultiCallback(((CategoriesFragment)
                                    this.target).g(), ((CategoriesFragment) this.target).p(R.string.err_unauthorized_access), errorMessage);
                        }
                    } else {
                        ((CategoriesFragment)
                                this.target).hasEmptyResult = true;

                        // adapter.getClass() throws NullPointerException when no adapter exists
                        // yet, which skips hiding the static
                        // ProgressViewHolder.defaultProgressBar. Both kinds of failure are only
                        // printed, and the error message is still set afterward.
                        try {
                            ((CategoriesFragment)
                                    this.target).adapter.getClass();

                            try {
                                ProgressViewHolder.defaultProgressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ((CategoriesFragment)
                                this.target).errorMessage =
                                ((CategoriesFragment) this.target)
                                        .p(R.string.err_server);
                        ((CategoriesFragment)
                                this.target).updateEmptyState();
                    }

                    ((CategoriesFragment)
                            this.target).progressBar.setVisibility(View.GONE);
                    ((CategoriesFragment)
                            this.target).isLoading = false;
                }
                break;
            default:
                if (((LatestFragment2)
                        this.target).g() != null) {
                    if (success.equals("1")) {
                        if (!msg.equals("-1")) {
                            // An empty page and a page that arrives while pageNumber already
                            // equals AppConfig.pageLimit both set firstFlag. In the second case
                            // the received data is discarded and pageNumber is not bumped, so
                            // paging stops at the limit.
                            if (dataList.isEmpty()) {
                                ((LatestFragment2)
                                        this.target).firstFlag = true;
                                ((LatestFragment2)
                                        this.target).errorMessage =
                                        ((LatestFragment2) this.target)
                                                .p(R.string.err_no_data_found);
                                ((LatestFragment2)
                                        this.target).updateEmptyState();
                            } else if (((LatestFragment2)
                                    this.target).pageNumber == AppConfig.pageLimit) {
                                ((LatestFragment2)
                                        this.target).firstFlag = true;
                            } else {
                                ((LatestFragment2)
                                        this.target).items.addAll(dataList);
                                // This is the same AppConfig.radioList sync as on the radio-by
                                // screen, but keyed on the fixed page name "recent_page" and on
                                // secondFlag rather than a per-screen cache key.
                                if (Boolean.TRUE.equals(((LatestFragment2)
                                        this.target).secondFlag) && AppConfig.currentPage.equals("recent_page")) {
                                    AppConfig.radioList.clear();
                                    AppConfig.radioList.addAll(((LatestFragment2) this.target).items);

                                    try {
                                        GlobalBus.getBus().post(new AlbumItem("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                ((LatestFragment2)
                                        this.target).pageNumber++;
                                // secondFlag FALSE marks the first page: build a RadioAdapter with
                                // LatestFragment2Callbacks, animate, then apply the same native-ad
                                // gate used for the radio-by screen.
                                if (Boolean.FALSE.equals(((LatestFragment2)
                                        this.target).secondFlag)) {
                                    ((LatestFragment2)
                                            this.target).adapter =
                                            new RadioAdapter(((LatestFragment2) this.target).g(),
                                                    ((LatestFragment2) this.target).items,
                                                    new LatestFragment2Callbacks(((LatestFragment2) this.target)));
                                    ((LatestFragment2)
                                            this.target).recyclerView.setAdapter(((LatestFragment2) this.target).adapter);
                                    ((LatestFragment2)
                                            this.target).recyclerView.scheduleLayoutAnimation();
                                    ((LatestFragment2)
                                            this.target).updateEmptyState();
                                    // This gate matches the radio-by screen: ads enabled, network
                                    // not "startapp" or "iron", and at least 10 items.
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("startapp") && !AppConfig.adNetwork.equals("iron") && ((LatestFragment2) this.target).items.size() >= 10)) {
                                        AdLoader.Builder builder =
                                                new AdLoader.Builder(((LatestFragment2) this.target).N(), AppConfig.nativeAdId);
                                        Bundle extras = new Bundle();
                                        ConsentInformation consentInformation =
                                                ConsentInformation
                                                        .getInstance(((LatestFragment2) this.target).g());
                                        if (consentInformation.getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            extras.putString("npa", "1");
                                        }

                                        AdRequest adRequest;
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest =
                                                    (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                            .build();
                                        } else {
                                            adRequest =
                                                    (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                            .build();
                                        }

                                        ((LatestFragment2)
                                                this.target).adLoader = builder.forNativeAd(new LatestFragment2Callbacks(((LatestFragment2) this.target))).build();
                                        ((LatestFragment2)
                                                this.target).adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    ((LatestFragment2)
                                            this.target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Unauthorized: the verify dialog opens on the fragment's g() with the
                            // server's errorMessage, and no items are added.
                            new MultiCallback(((LatestFragment2) this.target).g(), ((LatestFragment2) this.target).p(R.string.err_unauthorized_access), errorMessage);
                        }
                    } else {
                        ((LatestFragment2)
                                this.target).errorMessage =
                                ((LatestFragment2) this.target)
                                        .p(R.string.err_server_not_connected);
                        ((LatestFragment2)
                                this.target).updateEmptyState();
                    }

                    ((LatestFragment2)
                            this.target).thirdFlag = false;
                }
                // thirdFlag is cleared on every outcome whenever g() was non-null on entry.
                break;
        }
    }

    /**
     * Every text change is ignored and reported as handled; only a submit starts a search.
     */
    @Override
    public boolean onQueryChange(String s) {
        return true;
    }

    /**
     * Like the other setters below, this writes one field of a LayoutConfig target, which the
     * (int, int) constructor creates for any code other than 9 and 12.
     */
    public void setLoading(Boolean loading) {
        ((LayoutConfig)
                this.target).loading = loading;
    }

    public void setOffset(Integer offset) {
        ((LayoutConfig)
                this.target).offset = offset;
    }

    @Override
    public boolean onQuerySubmit(String s) {
        // Code 27 uses a LatestFragment target, and every other code uses a HomeFragment; both
        // replace the visible screen with a new RadioSearchFragment.
        switch (this.type) {
            case 27: {
                // Only spaces are encoded, so "rock fm" becomes "rock%20fm". Other characters pass
                // through unchanged into the global AppConfig.searchText.
                AppConfig.searchText = s.replace(" ", "%20");
                RadioSearchFragment searchFragment =
                        new RadioSearchFragment();
                FragmentManager manager = ((LatestFragment)
                        this.target).getParentFragmentManager();
                // The fragment that is hidden sits in getFragments() at the index equal to the
                // back stack count. With no back stack entries, fragment 0 is hidden, and with one
                // entry, fragment 1. If the manager holds fewer than count + 1 fragments, get
                // throws IndexOutOfBoundsException.
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(manager);
                transaction.mTransition = 4097;
                transaction.hide((androidx.fragment.app.Fragment) ((LatestFragment)
                        this.target).getParentFragmentManager().getFragments().get(((LatestFragment) this.target).getParentFragmentManager().getBackStackEntryCount()));
                // The search fragment is added to the R.id.fragment container with the search
                // string as both its tag and its back stack name. Popping that entry reverses the
                // transaction, so the hidden fragment is shown again.
                transaction.add(R.id.fragment, searchFragment, ((LatestFragment) this.target).p(R.string.search));
                transaction.addToBackStack(((LatestFragment)
                        this.target).p(R.string.search));
                transaction.commit();
                break;
            }
            default: {
                AppConfig.searchText = s.replace(" ", "%20");
                RadioSearchFragment searchFragment =
                        new RadioSearchFragment();
                FragmentManager manager = ((HomeFragment)
                        this.target).getParentFragmentManager();
                // The transaction is built and committed the same way as in the code-27 branch,
                // with the HomeFragment's parent manager in place of the LatestFragment's.
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(manager);
                transaction.mTransition = 4097;
                transaction.hide((androidx.fragment.app.Fragment) ((HomeFragment) this.target).getParentFragmentManager().getFragments().get(((HomeFragment) this.target).getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, searchFragment, ((HomeFragment) this.target).p(R.string.search));
                transaction.addToBackStack(((HomeFragment) this.target).p(R.string.search));
                transaction.commit();
                break;
            }
        }

        // Types 27 and default differ only in which fragment's getParentFragmentManager() builds the transaction.
        return false;
    }

    public void setWidth(Integer width) {
        ((LayoutConfig)
                this.target).width = width;
    }

    public void setVisible(Boolean visible) {
        ((LayoutConfig)
                this.target).visible = visible;
    }

    public void setScale(Float scale) {
        ((LayoutConfig)
                this.target).scale = scale;
    }

    public void setActive(Boolean active) {
        ((LayoutConfig)
                this.target).active = active;
    }

    /**
     * Hides the ad view of the CustomAdsActivity target; hideAdView does exactly the same.
     */
    @Override
    public void onSuccess() {
        ((CustomAdsActivity)
                this.target).adView.setVisibility(View.GONE);
    }

    public void setPageSize(Integer size) {
        ((LayoutConfig)
                this.target).pageSize = size;
    }

    @Override
    public void onReady() {
    }

    public void setSortOrder(Integer order) {
        ((LayoutConfig)
                this.target).sortOrder = order;
    }

    @Override
    public void onSaveResult(String success, String msg, String message) {
        switch (this.type) {
            // Forgot password: success "1" shows the verify dialog with the server message, and
            // any other value shows only the generic connection toast.
            case 18:
                ((ForgotPasswordActivity)
                        this.target).loadingDialog.dismiss();
                if (success.equals("1")) {
                    ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
                    activity.getClass();
                    // The dialog cannot be cancelled by back or by an outside touch. Its close and
                    // done buttons get ForgotPasswordDialogListener with codes 0 and 1
                    // respectively.
                    final Dialog dialog = new Dialog(activity);
                    // requestWindowFeature must run before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_verify);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
                    TextView tvMessage =
                            dialog.findViewById(R.id.tv_dialog_message);
                    tvTitle.setText(activity.getString(R.string.app_name));
                    tvMessage.setText(message);
                    dialog.findViewById(R.id.iv_dialog_close)
                            .setOnClickListener(new ForgotPasswordDialogListener(activity, dialog, 0));
                    dialog.findViewById(R.id.tv_dialog_done)
                            .setOnClickListener(new ForgotPasswordDialogListener(activity, dialog, 1));
                    Window window =
                            dialog.getWindow();
                    // requireNonNull throws before any window call when the dialog has no window.
                    Objects.requireNonNull(window);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow()
                            .getAttributes().windowAnimations =
                            R.style.dialogAnimation;
                    dialog.show();
                    // The layout is set after show(), which makes the dialog full width and as
                    // tall as its content. The toast then repeats the same server message.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    Toast.makeText(((ForgotPasswordActivity) this.target), message, Toast.LENGTH_SHORT).show();
                } else {
                    // Any success value other than "1" ignores the server message and shows the
                    // not-connected text.
                    Context context =
                            (ForgotPasswordActivity)
                                    this.target;
                    Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                break;
            case 21:
                ((ProfileActivity)
                        this.target).loadingDialog.dismiss();
                // Profile screen: success triggers refresh() on the activity, and the server
                // message is not shown.
                if (success.equals("1")) {
                    ((ProfileActivity)
                            this.target).refresh();
                } else {
                    Context context = (ProfileActivity) this.target;
                    Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                break;
            case 22:
                ((ProfileEditActivity)
                        this.target).loadingDialog.dismiss();
                if (success.equals("1")) {
                    // When msg is "1" the profile is stored locally and the screen closes.
                    // Otherwise only a message containing "Email address already used" gets
                    // feedback, as an error on the email field with focus moved there, and any
                    // other message is dropped silently.
                    if (msg.equals("1")) {
                        ProfileEditActivity activity = (ProfileEditActivity) this.target;
                        AppHelper helper =
                                activity.sharedPref;
                        // Each field is written and applied separately, after passing through
                        // helper.owner's encrypt.
                        String text = activity.nameField.getText().toString();
                        ((SharedPreferences.Editor) helper.store).putString("name", ((TaggedCallback) helper.owner).encrypt(text));
                        ((SharedPreferences.Editor) helper.store).apply();
                        helper =
                                activity.sharedPref;
                        text = activity.emailField.getText().toString();
                        ((SharedPreferences.Editor) helper.store).putString("email", ((TaggedCallback) helper.owner).encrypt(text));
                        ((SharedPreferences.Editor) helper.store).apply();
                        helper =
                                activity.sharedPref;
                        text = activity.phoneField.getText().toString();
                        ((SharedPreferences.Editor) helper.store).putString("mobile", ((TaggedCallback) helper.owner).encrypt(text));
                        ((SharedPreferences.Editor) helper.store).apply();
                        // A non-empty password field sets "rem" to false and "pass" to the empty
                        // string in one apply. An empty field leaves both untouched.
                        if (!activity.passwordField.getText().toString().isEmpty()) {
                            AppHelper passHelper =
                                    activity.sharedPref;
                            ((SharedPreferences.Editor) passHelper.store).putBoolean("rem", false);
                            ((SharedPreferences.Editor) passHelper.store).putString("pass", "");
                            ((SharedPreferences.Editor) passHelper.store).apply();
                        }

                        // AppConfig.isProfileUpdated is set before finish(), and the toast shows
                        // the server message after the activity has begun finishing.
                        AppConfig.isProfileUpdated = true;
                        ((ProfileEditActivity) this.target).finish();
                        Toast.makeText((Context) this.target, message, Toast.LENGTH_SHORT).show();
                    } else if (message.contains("Email address already used")) {
                        ((ProfileEditActivity) this.target).emailField.setError(message);
                        ((ProfileEditActivity) this.target).emailField.requestFocus();
                    }
                } else {
                    Context context =
                            (ProfileEditActivity)
                                    this.target;
                    Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                break;
            // Every code other than 18, 21 and 22 lands here with a SplashActivity target, and the
            // progress bar is hidden first on every outcome.
            default:
                ((SplashActivity)
                        this.target).pbLoading.setVisibility(View.GONE);
                if (success.equals("1")) {
                    // Both "-1" and "-2" show the unauthorized dialog with the server message.
                    // Every other msg value constructs the imported product object with the
                    // activity as both arguments and calls execute().
                    if (!msg.equals("-1") && !msg.equals("-2")) {
                        SplashActivity activity = (SplashActivity) this.target;
                        activity.getClass();
                        (new EnvatoProduct(activity, activity)).execute();
                    } else {
                        SplashActivity splash = (SplashActivity) this.target;
                        splash.showErrorDialog(splash.getString(R.string.err_unauthorized_access), message);
                    }
                } else {
                    SplashActivity splash = (SplashActivity) this.target;
                    // A failed response uses the server-error title with the not-connected text
                    // and ignores the server message.
                    splash.showErrorDialog(splash.getString(R.string.err_server), ((SplashActivity) this.target).getString(R.string.err_server_not_connected));
                }
                break;
        }
    }

    public void setRatio(Float ratio) {
        ((LayoutConfig)
                this.target).ratio = ratio;
    }

    // Gaussian sample scaled to lie strictly inside (-1, 1)
    public double nextBoundedGaussian() {
        // Dividing by 3 accepts a draw only when the raw standard normal lies within three
        // standard deviations. Any draw outside is rejected and redrawn by a fresh recursive call,
        // which is rarely needed. The target must be a Random, as the code-12 constructor creates.
        double normal = ((Random) this.target).nextGaussian() / 3;
        return normal > -1 && normal < 1 ? normal : nextBoundedGaussian();
    }

    public void setMaxLines(Integer maxLines) {
        ((LayoutConfig)
                this.target).maxLines = maxLines;
    }

    public void setHeight(Integer height) {
        ((LayoutConfig)
                this.target).height = height;
    }

    @Override
    public void onCleared() {
    }

    /**
     * Returns a value in [min, max]. Without gaussian the draw is uniform. With gaussian the
     * bounded sample's absolute value is scaled and truncated, so results cluster near min. max -
     * min + 1 must be positive, or nextInt throws IllegalArgumentException.
     */
    public int randomInRange(int min, int max, boolean gaussian) {
        // Example with min 5 and max 10: the span is 6. Uniformly, nextInt(6) gives 0..5, so the
        // result is 5..10. With gaussian, a sample of -0.4 gives |−0.4| * 6 = 2.4, truncated to 2,
        // so the result is 7.
        int range =
                (gaussian ? (int) (Math.abs(nextBoundedGaussian()) * (max - min + 1)) :
                        ((Random) this.target).nextInt(max - min + 1));
        return min + range;
    }

    /**
     * Code 11 gives the byte count of a ByteString, and code 13 gives whatever size() reports for
     * the LRU cache target. Every other code reads target as a String array.
     */
    public int size2() {
        switch (this.type) {
            case 11:
                return ((ByteString) this.target).size();
            case 13:
                return ((LruCache) this.target).size();
            default:
                // Counts name/value pairs, so an odd trailing element is not counted. For example,
                // 5 strings give 2.
                return ((String[]) this.target).length / 2;
        }
    }

    @Override
    public CharSequence getSubtitle(MediaSessionRef player) {
        // The player argument is ignored. The subtitle always comes from the playlist at
        // AppConfig.playPosition.
        return ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).categoryName;
    }

    @Override
    public void hideAdView() {
        ((CustomAdsActivity)
                this.target).adView.setVisibility(View.GONE);
    }

    /**
     * Continues a token task by rebuilding the target URI. On the failure path nothing is appended
     * to the builder, so the caller gets back the same URI.
     */
    @Override
    public Object then(Task task) {
        Uri uri = (Uri) this.target;
        RecaptchaConfig recaptchaConfig = RecaptchaActivity.c;
        Uri.Builder builder = uri.buildUpon();
        if (task.isSuccessful()) {
            RuntimeChecks.fail(task.getResult());
            throw null;
        } else {
            // task.getException() is read only when the task was not successful, and its message
            // is logged under the "RecaptchaActivity" tag.
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
            return builder.build();
        }
    }

    @Override
    public String toString() {
        // Only code 15 prints its pairs; every other code uses Object.toString.
        switch (this.type) {
            case 15:
                StringBuilder ans =
                        new StringBuilder();
                int size = size2();

                // Each pair becomes "name: value" on its own line, so ["a", "1", "b", "2"] prints
                // "a: 1\nb: 2\n". Because size2 is length / 2, both index checks always pass, and
                // the last element of an odd-length array is never printed.
                for (int i = 0; i < size; ++i) {
                    ans.append(i * 2 >= 0 && i * 2 < ((String[]) this.target).length ? ((String[]) this.target)[i * 2] : null)
                            .append(": ")
                            .append(i * 2 + 1 >= 0 && i * 2 + 1 < ((String[]) this.target).length ? ((String[]) this.target)[i * 2 + 1] : null)
                            .append("\n");
                }

                return ans.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Writes owner fields of the station shown on the view pager's current page. String.valueOf
     * turns a null ownerName into the text "null", while ownerId is stored as given, null
     * included.
     */
    @Override
    public void onRatingUpdate(String ownerName, String ownerId) {
        ((RadioItem) AppConfig.radioList.get(((BaseActivity) this.target).viewPager.getCurrentItem())).ownerName = String.valueOf(ownerName);
        ((RadioItem) AppConfig.radioList.get(((BaseActivity) this.target).viewPager.getCurrentItem())).ownerId = ownerId;
    }

    @Override
    public int getPort() {
        // Ordinal 0 gives 443 and ordinal 1 gives 80. Any other protocol throws AssertionError
        // with its name followed by " not handled".
        switch (EnumOrdinals.ordinal(((ConnectionConfig) this.target).protocol)) {
            case 0:
                return 443;
            case 1:
                return 80;
            default:
                throw new AssertionError(ProtocolNames.nameOf(((ConnectionConfig) this.target).protocol).concat(" not handled"));
        }
    }

    /**
     * Sorts the given list in place with the target Comparator and returns the same list. The list
     * must be modifiable, and elements that compare equal keep their order.
     */
    @Override
    public Object apply(Object dataList) {
        List data = (List) dataList;
        Collections.sort(data, (Comparator) this.target);
        return data;
    }

    /**
     * Besides returning the title, this keeps AppConfig.playPosition in step with the player. When
     * the engine's current index differs from the stored position, the index is adopted and the
     * change is announced before the name is read.
     */
    @Override
    public CharSequence getTitle(MediaSessionRef player) {
        if (player != null) {
            int index = ((PlaybackEngine) player).getCurrentIndex();
            // For example, if the stored position is 2 and the engine reports 3: the position
            // becomes 3, item 3 is posted on the bus, the background task runs if a session
            // exists, an empty CategoryItem is posted, and item 3 plays when autoPlay is on.
            if (index != AppConfig.playPosition) {
                PlayerService service = (PlayerService) this.target;
                service.getClass();

                try {
                    AppConfig.playPosition = index;
                    org.greenrobot.eventbus.EventBus channel = GlobalBus.getBus();
                    ArrayList playlist = AppConfig.radioList;
                    channel.post(playlist.get(AppConfig.playPosition));
                    // BackgroundTask runs only while the service holds a session. The later posts
                    // and playback still go ahead without one.
                    if (service.session != null) {
                        (new BackgroundTask(service, 0)).execute();
                    }

                    GlobalBus.getBus().post(new CategoryItem("", "", null));

                    try {
                        // A playback failure is only printed and does not undo the position
                        // change. A failure earlier in the sync is caught by the outer handler.
                        if (Boolean.TRUE.equals(AppConfig.autoPlay)) {
                            service.controller.play((RadioItem) playlist.get(AppConfig.playPosition));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The name is read at AppConfig.playPosition, whether or not a sync happened, and a null
        // player skips the sync entirely.
        return ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).name;
    }

    /**
     * On success "1" with msg "1", the station on the current pager page takes the new rating, its
     * count grows by one and the rating bar updates. Any exception there, such as a count that is
     * not numeric, is only printed.
     */
    @Override
    public void onRatingResult(String success, String msg, String message, int rating, String ownerName, String ownerId) {
        if (success.equals("1")) {
            if (msg.equals("1")) {
                try {
                    // ratingCount is stored as text, so "4" is parsed, incremented and stored back
                    // as "5". A value such as "" throws NumberFormatException, and because that
                    // happens before the owner fields and the rating bar are set, those keep their
                    // old values.
                    ArrayList playlist =
                            AppConfig.radioList;
                    ((RadioItem) playlist.get(((BaseActivity) this.target).viewPager.getCurrentItem())).averageRating = String.valueOf(rating);
                    ((RadioItem) playlist.get(((BaseActivity) this.target).viewPager.getCurrentItem())).ratingCount = String.valueOf(Integer.parseInt(((RadioItem) playlist.get(((BaseActivity) this.target).viewPager.getCurrentItem())).ratingCount) + 1);
                    ((RadioItem) playlist.get(((BaseActivity) this.target).viewPager.getCurrentItem())).ownerName = String.valueOf(ownerName);
                    ((RadioItem) playlist.get(((BaseActivity) this.target).viewPager.getCurrentItem())).ownerId = String.valueOf(ownerId);
                    ((BaseActivity) this.target).ratingBar.setRating(rating);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The server message is shown for every success value "1", even when msg is not "1"
            // and nothing was updated.
            Toast.makeText((BaseActivity) this.target, message, Toast.LENGTH_SHORT).show();
        } else {
            BaseActivity activity = (BaseActivity) this.target;
            e0_2.x(activity, R.string.err_server_not_connected, activity, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Keeps the callback in the service's artworkRequest field and returns the service's
     * defaultArtwork right away, so the caller gets a bitmap without waiting.
     */
    @Override
    public Bitmap loadBitmap(MediaSessionRef player, BitmapCallback callback) {
        ((PlayerService) this.target).artworkRequest = callback;
        return ((PlayerService) this.target).defaultArtwork;
    }

    /**
     * Builds a code-13 instance whose LRU cache gets one seventh of the app's memory class in
     * bytes.
     */
    public MultiCallback(Context context) {
        this(memoryCacheSize(context));
    }

    // One seventh of the heap the system grants this app, in bytes
    private static int memoryCacheSize(Context context) {
        // When the 0x100000 bit of the application flags is set, the large memory class is used;
        // otherwise the normal memory class is. With a class of 256 MB, 256 * 1048576 / 7 gives
        // 38347922 bytes. The long constant keeps the multiplication from overflowing int before
        // the division.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass()) * 1048576L / 7L);
    }

    @Override
    public void onImpressionFinished() {
        // The impression callback fires only when the session has both a message and a callback,
        // and the campaign id is logged first.
        if (((DisplayController) this.target).session.message != null && ((DisplayController) this.target).session.callback != null) {
            DebugLog.log("Impression timer onFinish for: " + (String) ((DisplayController) this.target).session.message.campaign.campaignId);
            ((ImpressionCallback) ((DisplayController) this.target).session.callback).onImpression();
        }
    }

    @Override
    public PendingIntent createContentIntent() {
        // The intent targets SplashActivity with the MAIN action and the LAUNCHER category, plus
        // the extra "isnoti" set to true.
        Intent intentToRaiseNotification = new Intent((PlayerService) this.target, SplashActivity.class);
        intentToRaiseNotification.setAction("android.intent.action.MAIN");
        intentToRaiseNotification.addCategory("android.intent.category.LAUNCHER");
        intentToRaiseNotification.putExtra("isnoti", true);
        // The pending intent uses request code 0 and is immutable, which newer Android versions
        // require a pending intent to declare.
        return PendingIntent.getActivity((PlayerService) this.target, 0, intentToRaiseNotification, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds an empty EnumMap for the target type. A Type that is not parameterized, or whose
     * first type argument is not a plain Class, throws JsonIOException naming the type.
     */
    @Override
    public Object newInstance() {
        if (!(this.target instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
        // For EnumMap<Color, String> the first argument is Color.class, so new
        // EnumMap(Color.class) is returned. A raw EnumMap fails the first check, and a wildcard or
        // type variable in the key position fails the second.
        Type elementType = ((ParameterizedType) this.target).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
        return new EnumMap((Class) elementType);
    }

    /**
     * The SizedLruCache is created from sizeInBytes alone, and code 13 routes size2 to its size().
     */
    public MultiCallback(int sizeInBytes) {
        this.type = 13;
        this.target = new SizedLruCache(sizeInBytes);
    }

    /**
     * The second argument is unused. Code 9 leaves target null, code 12 creates a Random, and any
     * other code gets a new LayoutConfig for the setters.
     */
    public MultiCallback(int i, int j) {
        this.type = i;
        switch (i) {
            case 9:
                this.target = null;
                break;
            case 12:
                // Seeding with the current millisecond means two instances created in the same
                // millisecond draw the same sequence.
                this.target = new Random(System.currentTimeMillis());
                break;
            default:
                this.target = new LayoutConfig();
                break;
        }
    }

    /**
     * Wraps an existing target under the given code, with no check that the two match.
     */
    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The int is ignored, so this behaves exactly like the single-argument constructor.
     */
    public MultiCallback(com.facebook.e0_2 holder, int i) {
        this(holder);
    }

    /**
     * The target becomes a String array of alternating names and values, which size2 and toString
     * read in pairs under code 15.
     */
    public MultiCallback(com.facebook.e0_2 holder) {
        this.type = 15;
        ArrayList list =
                holder.a;
        // toArray copies the elements into a new array, so later changes to the list do not show
        // up here. Every element must be a String, or the array store throws.
        this.target = (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Code 14 wraps the config for getPort.
     */
    public MultiCallback(ConnectionConfig config) {
        this((Object) config, 14);
    }

    /**
     * Builds, fills and shows a no-title verify dialog at once, so constructing the instance is
     * enough to display it. Back cannot dismiss it; only the close and done buttons can, through
     * VerifyDialogListener with codes 0 and 1.
     */
    public MultiCallback(FragmentActivity activity, String title, String des) {
        this.type = 25;
        this.target = new Dialog(activity);
        ((Dialog) this.target).requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((Dialog) this.target).setContentView(R.layout.dialog_verify);
        ((Dialog) this.target).setCancelable(false);
        TextView tvTitle = ((Dialog) this.target).findViewById(R.id.tv_dialog_title);
        TextView tvMessage = ((Dialog) this.target).findViewById(R.id.tv_dialog_message);
        tvTitle.setText(title);
        tvMessage.setText(des);
        ((Dialog) this.target).findViewById(R.id.iv_dialog_close).setOnClickListener(new VerifyDialogListener(this, 0));
        ((Dialog) this.target).findViewById(R.id.tv_dialog_done).setOnClickListener(new VerifyDialogListener(this, 1));
        // requireNonNull stops before any styling if the dialog has no window. The size is set
        // only after show(), making the dialog full width and as tall as its content.
        Objects.requireNonNull(((Dialog) this.target).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        ((Dialog) this.target).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        ((Dialog) this.target).show();
        ((Dialog) this.target).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
