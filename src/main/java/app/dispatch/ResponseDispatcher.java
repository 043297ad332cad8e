/*
 * Routes many unrelated callbacks through one object: server list results, save and sign-up
 * replies, request starts, search-box text, drawer clicks, task continuations and protobuf field
 * writes all act on the single wrapped target, and kind picks the branch. List results append a
 * page to the target screen's list, build or refresh its RecyclerView adapter and may start native
 * ad loading. onStart runs before a request and the matching result handler after it, so the two
 * show and hide the same progress views. Protobuf writes go to a CodedOutputStream whose wrapper
 * points back here, so nested groups come back through this object. Static AppConfig fields such
 * as radioList, currentPage, playPosition and searchText carry state shared with other screens.
 */
package app.dispatch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.gson.JsonIOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Schema;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import menu.MenuCallback;
import menu.MenuModel;

import m.e3_2;

import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;
import lantevik.landalia.activity.SuggestionActivity;

import oc.ImageLoadListener;


import app.home.CategoryAdAdapter;
import app.home.HomeAdsAdapter;
import app.home.PodcastsAdapter;
import app.home.RadioAdapter;

import app.callback.MultiCallback;

import app.callbacks.BaseActivity;
import app.callbacks.PodcastPlaybackCallback;

import config.AppConfig;

import app.widget.FeedbackDialog;

import app.radio.home.HomeFragment;
import app.radio.home.LatestFragment;
import app.radio.home.LatestFragmentCallbacks;
import fragment.LatestFragmentListener;
import fragment.PodcastsFragment;
import fragment.PodcastsFragmentListener;
import app.radio.home.TrendingFragment;

import app.filter.NativeAdHelper;

import fragment.DashboardFragment;

import model.AlbumItem;
import model.CategoryItem2;
import model.RadioItem;

import zk.CountryListener;
import zk.PodcastListener;
import zk.RadioListener;
import listener.ResultListener;
import zk.ServerResponseListener;

import app.fragments.CategoriesFragment;
import app.fragments.CountryClickListener;
import app.radio.home.ClickCallback;
import app.radio.home.GenericListFragment;
import app.fragments.RadioSearchCallback;
import app.fragments.RadioSearchFragment;
import app.fragments.SearchFragment;

/**
 * One object serves many unrelated callbacks, and kind picks which one applies. Each branch casts
 * target to a fixed type: 3 a CountDownLatch, 4 a Field, 5 a Uri, 6 a RecaptchaAction, 9
 * SharedPreferences, 11 the CodedOutputStream output, 14 DriveModeActivity, 15 BaseActivity, 17
 * PodcastsByActivity, 19 RadioByActivity, 20 SignUpActivity, 21 FeedbackDialog, 22
 * HomeTabFragment, 23 LatestFragment, 24 PodcastsFragment, 25 HomeFragment, 26 TrendingFragment,
 * 28 GenericListFragment. A kind paired with the wrong target fails with a ClassCastException.
 */
public final class ResponseDispatcher implements MenuCallback, ka.OnSuccessListener, ka.OnFailureListener,
        Continuation, ImageLoadListener, ServerResponseListener, gi.InstanceFactory, e3_2,
        ResultListener, RadioListener, PodcastListener, CountryListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * Branch selector read by onListResult, onSaveResult, onStart, h, i and then. It is not final
     * because the two-argument Field constructor sets it after delegating. A kind not named in a
     * switch falls to that switch's default branch, and the default's cast differs per method:
     * RadioSearchFragment in onListResult and onStart, FeedbackDialog in onSaveResult,
     * CategoriesFragment in i, RecaptchaAction in then.
     */
    public int kind;
    /**
     * The one object every method casts before use. It is fixed at construction, so an instance
     * serves one screen, stream, latch, preference file, field, type or action for its whole life.
     */
    public final Object target;

    // ZigZag-encodes the value so small negative numbers stay short
    public final void writeSInt32(int index, int i) throws IOException {
        ((CodedOutputStream) target).writeUInt32(index, (i << 1) ^ (i >> 31));
    }

    /**
     * Same ZigZag mapping in 64 bits. The arithmetic shift by 63 gives all ones for negatives and
     * zero otherwise, so -1 becomes 1, 1 becomes 2 and -2 becomes 3, each a one-byte varint
     * instead of ten bytes.
     */
    public final void writeSInt64(int index, long j) throws IOException {
        ((CodedOutputStream) target).writeUInt64(index, (j << 1) ^ (j >> 63));
    }

    /**
     * writeInt32 sign-extends negatives, so -1 takes ten bytes on the wire while 0 to 127 take
     * one. Fields declared sint32 belong in writeSInt32 instead.
     */
    public final void writeInt32(int index, int i) throws IOException {
        ((CodedOutputStream) target).writeInt32(index, i);
    }

    /**
     * int64 and uint64 share one varint encoding of the same 64 bits, so writeUInt64 produces the
     * int64 bytes. For example, 300 is written as two bytes and -1 as ten.
     */
    public final void writeInt64(int index, long j) throws IOException {
        ((CodedOutputStream) target).writeUInt64(index, j);
    }

    /**
     * Handles one page of a list request. Status 1 means the server answered, and success -1
     * inside it means the call was refused. Any other status shows a connection or server error.
     * Most branches end by clearing the target's loading flag so the next page can be asked for;
     * an early return from the g() check skips that reset.
     */
    @Override
    public final void onListResult(String status, String success, String message, ArrayList arrayList) {
        switch (kind) {
                case 17:
                    if (status.equals("1")) {
                        if (!success.equals("-1")) {
                            // An empty page means no more items. isOver stops further paging, and
                            // the no-data text is put into errorMsg before showEmptyState runs.
                            if (arrayList.isEmpty()) {
                                ((PodcastsByActivity) target).isOver = true;
                                ((PodcastsByActivity) target).errorMsg = ((PodcastsByActivity) target).getString(R.string.err_no_data_found);
                                ((PodcastsByActivity) target).showEmptyState();
                            } else {
                                ((PodcastsByActivity) target).arrayList.addAll(arrayList);
                                // isScroll TRUE means this is a later page. When this screen's
                                // pageName matches AppConfig.currentPage, the static radioList is
                                // replaced by the whole accumulated list so it keeps matching the
                                // screen. An AlbumItem is then posted on AppEventBus; a failure to
                                // post is printed and ignored.
                                if (Boolean.TRUE.equals(((PodcastsByActivity) target).isScroll)
                                        && AppConfig.currentPage.equals(((PodcastsByActivity) target).pageName)) {
                                    AppConfig.radioList.clear();
                                    AppConfig.radioList.addAll(((PodcastsByActivity) target).arrayList);
                                    try {
                                        g4.AppEventBus.getInstance().post(new AlbumItem("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                ((PodcastsByActivity) target).page++;
                                // FALSE means the first page, so a fresh PodcastsAdapter is
                                // attached and the layout animation scheduled. A null isScroll is
                                // neither TRUE nor FALSE: it skips the shared-list update above
                                // and takes the notifyDataSetChanged branch, which needs an
                                // adapter set by an earlier page.
                                if (Boolean.FALSE.equals(((PodcastsByActivity) target).isScroll)) {
                                    ((PodcastsByActivity) target).adapter = new PodcastsAdapter(((PodcastsByActivity) target), ((PodcastsByActivity) target).arrayList, new PodcastPlaybackCallback(((PodcastsByActivity) target)));
                                    ((PodcastsByActivity) target).recyclerView.setAdapter(((PodcastsByActivity) target).adapter);
                                    ((PodcastsByActivity) target).recyclerView.scheduleLayoutAnimation();
                                    ((PodcastsByActivity) target).showEmptyState();
                                    // Native ads load only on the first page, and only when ads
                                    // are enabled, the network is neither startapp nor iron, and
                                    // at least 10 items are held. For example, 9 items load no
                                    // ads. Boolean.TRUE.equals only boxes the boolean already
                                    // computed inside it.
                                    if (Boolean.TRUE.equals(
                                            AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("startapp")
                                                    && !AppConfig.adNetwork.equals("iron") && ((PodcastsByActivity) target).arrayList.size() >= 10)) {
                                        // The loader uses the activity as context and
                                        // AppConfig.nativeAdId. The callback passed to forNativeAd
                                        // receives each loaded ad, and loadAds asks for up to 5
                                        // ads in one request.
                                        AdLoader.Builder builder = new AdLoader.Builder(((PodcastsByActivity) target), AppConfig.nativeAdId);
                                        Bundle extras = new Bundle();
                                        // Without PERSONALIZED consent the extras carry npa=1,
                                        // which asks for non-personalized ads. The same extras
                                        // bundle goes to whichever adapter is chosen below.
                                        if (ConsentInformation.getInstance(((PodcastsByActivity) target)).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            extras.putString("npa", "1");
                                        }
                                        AdRequest adRequest;
                                        // With admob as the network, the extras go to
                                        // AdMobAdapter. Any other network value sends AdMob an
                                        // empty bundle and the consent extras to the Facebook
                                        // mediation adapter.
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                            .build();
                                        } else {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                            .build();
                                        }
                                        ((PodcastsByActivity) target).adLoader = builder.forNativeAd(new PodcastPlaybackCallback(((PodcastsByActivity) target))).build();
                                        ((PodcastsByActivity) target).adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    ((PodcastsByActivity) target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // The server refused the request. MultiCallback receives the
                            // unauthorized-access title and the server message, and the list stays
                            // unchanged.
                            new MultiCallback(((PodcastsByActivity) target), ((PodcastsByActivity) target).getString(R.string.err_unauthorized_access), message);
                        }
                    } else {
                        ((PodcastsByActivity) target).errorMsg = ((PodcastsByActivity) target).getString(R.string.err_server_not_connected);
                        ((PodcastsByActivity) target).showEmptyState();
                    }
                    ((PodcastsByActivity) target).isLoading = false;
                    break;
                // Same flow as kind 17, for LatestFragment. A null from g() returns at once and
                // leaves isLoading set. Reaching AppConfig.pageLimit ends paging. The shared list
                // is refreshed only when currentPage is latest_page.
                case 23:
                    if (((LatestFragment) target).g() == null) {
                        return;
                    }
                    if (status.equals("1")) {
                        if (!success.equals("-1")) {
                            // There are two end conditions. An empty page shows the no-data text.
                            // A response that arrives while page equals AppConfig.pageLimit only
                            // sets isOver, and its items are dropped; with a limit of 5, the reply
                            // received while page is 5 is discarded.
                            if (arrayList.isEmpty()) {
                                ((LatestFragment) target).isOver = true;
                                ((LatestFragment) target).errorMsg = ((LatestFragment) target).p(R.string.err_no_data_found);
                                ((LatestFragment) target).setEmpty();
                            } else if (((LatestFragment) target).page == AppConfig.pageLimit) {
                                ((LatestFragment) target).isOver = true;
                            } else {
                                ((LatestFragment) target).arrayList.addAll(arrayList);
                                if (Boolean.TRUE.equals(((LatestFragment) target).isScroll)
                                        && AppConfig.currentPage.equals("latest_page")) {
                                    AppConfig.radioList.clear();
                                    AppConfig.radioList.addAll(((LatestFragment) target).arrayList);
                                    try {
                                        g4.AppEventBus.getInstance().post(new AlbumItem("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                ((LatestFragment) target).page++;
                                if (Boolean.FALSE.equals(((LatestFragment) target).isScroll)) {
                                    ((LatestFragment) target).adapter = new RadioAdapter(((LatestFragment) target).requireContext(), ((LatestFragment) target).arrayList, new LatestFragmentListener(((LatestFragment) target)));
                                    ((LatestFragment) target).recyclerView.setAdapter(((LatestFragment) target).adapter);
                                    ((LatestFragment) target).recyclerView.scheduleLayoutAnimation();
                                    ((LatestFragment) target).setEmpty();
                                    if (Boolean.TRUE.equals(
                                            AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("startapp")
                                                    && !AppConfig.adNetwork.equals("iron") && ((LatestFragment) target).arrayList.size() >= 10)) {
                                        AdLoader.Builder builder = new AdLoader.Builder(((LatestFragment) target).N(), AppConfig.nativeAdId);
                                        Bundle extras = new Bundle();
                                        if (ConsentInformation.getInstance(((LatestFragment) target).g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            extras.putString("npa", "1");
                                        }
                                        AdRequest adRequest;
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                            .build();
                                        } else {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                            .build();
                                        }
                                        ((LatestFragment) target).adLoader = builder.forNativeAd(new LatestFragmentListener(((LatestFragment) target))).build();
                                        ((LatestFragment) target).adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    ((LatestFragment) target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new MultiCallback(((LatestFragment) target).g(), ((LatestFragment) target).p(R.string.err_unauthorized_access), message);
                        }
                    } else {
                        ((LatestFragment) target).errorMsg = ((LatestFragment) target).p(R.string.err_server_not_connected);
                        ((LatestFragment) target).setEmpty();
                    }
                    ((LatestFragment) target).isLoading = false;
                    break;
                // PodcastsFragment pages are copied item by item so native-ad slots can be
                // inserted between them. The ad condition also excludes applovins, and a failed
                // request ends paging and hides the adapter's loader row.
                case 24:
                    if (((PodcastsFragment) target).g() == null) {
                        return;
                    }
                    if (status.equals("1")) {
                        if (!success.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                ((PodcastsFragment) target).isOver = true;
                                ((PodcastsFragment) target).errorMsg = ((PodcastsFragment) target).p(R.string.err_no_data_found);
                                ((PodcastsFragment) target).setEmpty();
                            } else {
                                // The count since the last slot is size minus (lastIndexOf(null) +
                                // 1). With nativeAdPosition 5 and an empty list, the fifth item
                                // gives 5 - 0, so a null goes at index 5; the tenth item gives 11
                                // - 6 = 5, so a null goes at index 11. Counting carries across
                                // pages, and a nativeAdPosition of 0 throws ArithmeticException.
                                for (int i = 0; i < arrayList.size(); i++) {
                                    ((PodcastsFragment) target).arrayList.add((AlbumItem) arrayList.get(i));
                                    // a null entry marks the slot of a native ad after every nativeAdPosition items
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled)
                                            && ((((PodcastsFragment) target).arrayList.size() - (((PodcastsFragment) target).arrayList.lastIndexOf(null) + 1)) % ((PodcastsFragment) target).nativeAdPosition == 0)) {
                                        ((PodcastsFragment) target).arrayList.add(null);
                                    }
                                }
                                ((PodcastsFragment) target).page++;
                                // Only the first page builds the HomeAdsAdapter; later pages just
                                // notify it. No layout animation is scheduled here. The size
                                // checked below includes the null ad slots.
                                if (Boolean.FALSE.equals(((PodcastsFragment) target).isScroll)) {
                                    ((PodcastsFragment) target).adapter = new HomeAdsAdapter(((PodcastsFragment) target).g(), ((PodcastsFragment) target).arrayList, new PodcastsFragmentListener(((PodcastsFragment) target)));
                                    ((PodcastsFragment) target).recyclerView.setAdapter(((PodcastsFragment) target).adapter);
                                    ((PodcastsFragment) target).setEmpty();
                                    // Here TRUE.equals wraps only the ad settings, and the size
                                    // test sits outside it; the result is the same as folding the
                                    // test in.
                                    if (Boolean.TRUE.equals(
                                            AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("applovins") && !AppConfig.adNetwork.equals("startapp")
                                                    && !AppConfig.adNetwork.equals("iron")) && ((PodcastsFragment) target).arrayList.size() >= 10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(((PodcastsFragment) target).N(), AppConfig.nativeAdId);
                                        Bundle extras = new Bundle();
                                        if (ConsentInformation.getInstance(((PodcastsFragment) target).g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            extras.putString("npa", "1");
                                        }
                                        AdRequest adRequest;
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                            .build();
                                        } else {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                            .build();
                                        }
                                        ((PodcastsFragment) target).adLoader = builder.forNativeAd(new PodcastsFragmentListener(((PodcastsFragment) target))).build();
                                        ((PodcastsFragment) target).adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    ((PodcastsFragment) target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new MultiCallback(((PodcastsFragment) target).g(), ((PodcastsFragment) target).p(R.string.err_unauthorized_access), message);
                        }
                    } else {
                        ((PodcastsFragment) target).isOver = true;
                        // A failed request stops paging. hideLoader sits in a try because the
                        // adapter can still be null if no page has loaded; any exception from it
                        // is only printed.
                        try {
                            ((PodcastsFragment) target).adapter.hideLoader();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((PodcastsFragment) target).errorMsg = ((PodcastsFragment) target).p(R.string.err_server);
                        ((PodcastsFragment) target).setEmpty();
                    }
                    ((PodcastsFragment) target).progressBar.setVisibility(View.GONE);
                    ((PodcastsFragment) target).isLoading = false;
                    break;
                // HomeFragment shows a single unpaged list. Each successful response appends to
                // items and builds a new RadioAdapter, with no page counter, end flag or loading
                // flag. The progress bar is hidden on every path past the g() check.
                case 25:
                    if (((HomeFragment) target).g() == null) {
                        return;
                    }
                    if (status.equals("1")) {
                        if (!success.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                ((HomeFragment) target).errorMessage = ((HomeFragment) target).p(R.string.err_no_data_found);
                                ((HomeFragment) target).updateEmptyState();
                            } else {
                                ((HomeFragment) target).items.addAll(arrayList);
                                ((HomeFragment) target).adapter = new RadioAdapter(((HomeFragment) target).g(), ((HomeFragment) target).items, new LatestFragmentCallbacks(((HomeFragment) target)));
                                ((HomeFragment) target).recyclerView.setAdapter(((HomeFragment) target).adapter);
                                ((HomeFragment) target).recyclerView.scheduleLayoutAnimation();
                                ((HomeFragment) target).updateEmptyState();
                                if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled
                                        && !AppConfig.adNetwork.equals("startapp") && !AppConfig.adNetwork.equals("iron") && ((HomeFragment) target).items.size() >= 10)) {
                                    AdLoader.Builder builder = new AdLoader.Builder(((HomeFragment) target).N(), AppConfig.nativeAdId);
                                    Bundle extras = new Bundle();
                                    if (ConsentInformation.getInstance(((HomeFragment) target).g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                        extras.putString("npa", "1");
                                    }
                                    AdRequest adRequest;
                                    if (AppConfig.adNetwork.equals("admob")) {
                                        adRequest =
                                                new AdRequest.Builder()
                                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                        .build();
                                    } else {
                                        adRequest =
                                                new AdRequest.Builder()
                                                        .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                        .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                        .build();
                                    }
                                    ((HomeFragment) target).adLoader = builder.forNativeAd(new LatestFragmentCallbacks(((HomeFragment) target))).build();
                                    ((HomeFragment) target).adLoader.loadAds(adRequest, 5);
                                }
                            }
                        } else {
                            new MultiCallback(((HomeFragment) target).g(), ((HomeFragment) target).p(R.string.err_unauthorized_access), message);
                        }
                    } else {
                        ((HomeFragment) target).errorMessage = ((HomeFragment) target).p(R.string.err_server);
                        ((HomeFragment) target).updateEmptyState();
                    }
                    ((HomeFragment) target).progressBar.setVisibility(View.GONE);
                    break;
                // Same as kind 24, for GenericListFragment. It uses CategoryItem2 entries,
                // adInterval for ad slots, isLoadMore as the first-page test, isLastPage as the
                // end flag and err_no_cat_found for an empty result.
                case 28:
                    if (((GenericListFragment) target).g() == null) {
                        return;
                    }
                    if (status.equals("1")) {
                        if (!success.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                ((GenericListFragment) target).isLastPage = true;
                                ((GenericListFragment) target).errorMessage = ((GenericListFragment) target).p(R.string.err_no_cat_found);
                                ((GenericListFragment) target).setEmpty();
                            } else {
                                for (int i = 0; i < arrayList.size(); i++) {
                                    ((GenericListFragment) target).itemList.add((CategoryItem2) arrayList.get(i));
                                    // a null entry marks the slot of a native ad after every nativeAdPosition items
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled)
                                            && ((((GenericListFragment) target).itemList.size() - (((GenericListFragment) target).itemList.lastIndexOf(null) + 1)) % ((GenericListFragment) target).adInterval == 0)) {
                                        ((GenericListFragment) target).itemList.add(null);
                                    }
                                }
                                ((GenericListFragment) target).page++;
                                if (Boolean.FALSE.equals(((GenericListFragment) target).isLoadMore)) {
                                    ((GenericListFragment) target).adapter = new CategoryAdAdapter(((GenericListFragment) target).g(), ((GenericListFragment) target).itemList, new ClickCallback(((GenericListFragment) target)));
                                    ((GenericListFragment) target).recyclerView.setAdapter(((GenericListFragment) target).adapter);
                                    ((GenericListFragment) target).setEmpty();
                                    if (Boolean.TRUE.equals(
                                            AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("applovins") && !AppConfig.adNetwork.equals("startapp")
                                                    && !AppConfig.adNetwork.equals("iron")) && ((GenericListFragment) target).itemList.size() >= 10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(((GenericListFragment) target).N(), AppConfig.nativeAdId);
                                        Bundle extras = new Bundle();
                                        if (ConsentInformation.getInstance(((GenericListFragment) target).g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            extras.putString("npa", "1");
                                        }
                                        AdRequest adRequest;
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                            .build();
                                        } else {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                            .build();
                                        }
                                        ((GenericListFragment) target).adLoader = builder.forNativeAd(new ClickCallback(((GenericListFragment) target))).build();
                                        ((GenericListFragment) target).adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    ((GenericListFragment) target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new MultiCallback(((GenericListFragment) target).g(), ((GenericListFragment) target).p(R.string.err_unauthorized_access), message);
                        }
                    } else {
                        // isLastPage is set inside the try before hideProgress, so it still takes
                        // effect when the adapter is null and the call throws.
                        try {
                            ((GenericListFragment) target).isLastPage = true;
                            ((GenericListFragment) target).adapter.hideProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((GenericListFragment) target).errorMessage = ((GenericListFragment) target).p(R.string.err_server);
                        ((GenericListFragment) target).setEmpty();
                    }
                    ((GenericListFragment) target).progressBar.setVisibility(View.GONE);
                    ((GenericListFragment) target).isLoading = false;
                    break;
                // Every other kind is handled as RadioSearchFragment. Here loading set to true
                // marks the end, hasMore plays the part of isScroll, the shared list is refreshed
                // only when currentPage is searchradio, and searchPending is cleared at the end in
                // place of isLoading.
                default:
                    if (((RadioSearchFragment) target).g() == null) {
                        return;
                    }
                    if (status.equals("1")) {
                        if (!success.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                ((RadioSearchFragment) target).loading = true;
                                ((RadioSearchFragment) target).errorMessage = ((RadioSearchFragment) target).p(R.string.err_no_data_found);
                                ((RadioSearchFragment) target).updateEmptyState();
                            } else if (((RadioSearchFragment) target).page == AppConfig.pageLimit) {
                                ((RadioSearchFragment) target).loading = true;
                            } else {
                                ((RadioSearchFragment) target).radios.addAll(arrayList);
                                if (Boolean.TRUE.equals(((RadioSearchFragment) target).hasMore)
                                        && AppConfig.currentPage.equals("searchradio")) {
                                    AppConfig.radioList.clear();
                                    AppConfig.radioList.addAll(((RadioSearchFragment) target).radios);
                                    try {
                                        g4.AppEventBus.getInstance().post(new AlbumItem("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                ((RadioSearchFragment) target).page++;
                                // On the first search page, a RadioAdapter is attached to
                                // radioList, the fragment's RecyclerView field, which is separate
                                // from the static AppConfig.radioList.
                                if (Boolean.FALSE.equals(((RadioSearchFragment) target).hasMore)) {
                                    ((RadioSearchFragment) target).radioListAdapter = new RadioAdapter(((RadioSearchFragment) target).g(), ((RadioSearchFragment) target).radios, new RadioSearchCallback(((RadioSearchFragment) target)));
                                    ((RadioSearchFragment) target).radioList.setAdapter(((RadioSearchFragment) target).radioListAdapter);
                                    ((RadioSearchFragment) target).radioList.scheduleLayoutAnimation();
                                    ((RadioSearchFragment) target).updateEmptyState();
                                    if (Boolean.TRUE.equals(
                                            AppConfig.nativeAdEnabled && !AppConfig.adNetwork.equals("startapp")
                                                    && !AppConfig.adNetwork.equals("iron") && ((RadioSearchFragment) target).radios.size() >= 10)) {
                                        AdLoader.Builder builder = new AdLoader.Builder(((RadioSearchFragment) target).N(), AppConfig.nativeAdId);
                                        Bundle extras = new Bundle();
                                        if (ConsentInformation.getInstance(((RadioSearchFragment) target).g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            extras.putString("npa", "1");
                                        }
                                        AdRequest adRequest;
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                            .build();
                                        } else {
                                            adRequest =
                                                    new AdRequest.Builder()
                                                            .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                            .build();
                                        }
                                        ((RadioSearchFragment) target).adLoader = builder.forNativeAd(new RadioSearchCallback(((RadioSearchFragment) target))).build();
                                        ((RadioSearchFragment) target).adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    ((RadioSearchFragment) target).radioListAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new MultiCallback(((RadioSearchFragment) target).g(), ((RadioSearchFragment) target).p(R.string.err_unauthorized_access), message);
                        }
                    } else {
                        ((RadioSearchFragment) target).errorMessage = ((RadioSearchFragment) target).p(R.string.err_server_not_connected);
                        ((RadioSearchFragment) target).updateEmptyState();
                    }
                    ((RadioSearchFragment) target).searchPending = false;
                    break;
        }
    }

    /**
     * Handles the reply to a save request. For kinds 14 and 15 it settles the favourite state that
     * onStart already flipped on screen. The stored flag becomes true only when the message is
     * exactly Added to Favourite, so any other success text records not-favourite.
     */
    @Override
    public final void onSaveResult(String status, String success, String message) {
        switch (kind) {
            // The item is the one at AppConfig.playPosition in the shared radioList. That index
            // must still be valid when the reply arrives, or get throws IndexOutOfBoundsException.
            case 14:
                if (status.equals("1")) {
                    ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).favourite = message.equals("Added to Favourite");
                    ((DriveModeActivity) target).updateFavorite(((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).favourite);
                    ((DriveModeActivity) target).showToast(message);
                } else {
                    ((DriveModeActivity) target).showToast(((DriveModeActivity) target).getString(R.string.err_server_not_connected));
                }
                break;
            // The item is picked by the view pager's current page at the time the reply arrives,
            // so swiping before then updates the item shown now.
            case 15:
                if (status.equals("1")) {
                    ((RadioItem) AppConfig.radioList.get(((BaseActivity) target).viewPager.getCurrentItem())).favourite = message.equals("Added to Favourite");
                    ((BaseActivity) target).updateFavorite(((RadioItem) AppConfig.radioList.get(((BaseActivity) target).viewPager.getCurrentItem())).favourite);
                    Toast.makeText(((BaseActivity) target), message, Toast.LENGTH_SHORT).show();
                } else {
                    // On failure, the error string is passed to e0_2.x. The stored flag and the
                    // display that onStart flipped are left unchanged.
                    e0_2.x(((BaseActivity) target), R.string.err_server_not_connected, ((BaseActivity) target), 0);
                }
                break;
            // Feedback reply. A toast appears only when both status and success are 1, and a
            // failed connection shows the not-connected text. dismissDialogs runs on every path,
            // after onStart showed the progress dialog for kind 21.
            default:
                if (status.equals("1")) {
                    if (success.equals("1")) {
                        Toast.makeText((Activity) ((FeedbackDialog) target).activity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context context = (Activity) ((FeedbackDialog) target).activity;
                    Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                ((FeedbackDialog) target).dismissDialogs();
                break;
        }
    }

    /**
     * Handles the server reply to a sign-up. The progress dialog shown by onStart for kind 20 is
     * dismissed before any outcome is shown.
     */
    @Override
    public final void handleSignUpResult(String status, String success, String msg, String notice_title, String notice_content, String notice_img) {
        ((SignUpActivity) target).progressDialog.dismiss();
        if (status.equals("1")) {
            switch (success) {
                // Success opens SignInActivity with FLAG_ACTIVITY_CLEAR_TOP and an empty from
                // extra. It then finishes this screen, so back does not return to the filled-in
                // form.
                case "1":
                    Toast.makeText(((SignUpActivity) target), msg, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(((SignUpActivity) target), SignInActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "");
                    ((SignUpActivity) target).startActivity(intent);
                    ((SignUpActivity) target).finish();
                    break;
                case "-1":
                    new MultiCallback(((SignUpActivity) target), ((SignUpActivity) target).getString(R.string.err_unauthorized_access), msg);
                    break;
                default:
                    // Server messages are matched by their text. One containing already or Invalid
                    // email format is set as an error on the email field, which takes focus;
                    // anything else becomes a toast. If the server wording changes, the message
                    // moves to the toast path.
                    if (msg.contains("already") || msg.contains("Invalid email format")) {
                        ((SignUpActivity) target).etRegisterEmail.setError(msg);
                        ((SignUpActivity) target).etRegisterEmail.requestFocus();
                    } else {
                        Toast.makeText(((SignUpActivity) target), msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } else {
            Toast.makeText(((SignUpActivity) target), ((SignUpActivity) target).getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    // Clears the stored state once when the app data was restored from a backup
    public final void checkRestoredState(Context context) {
        // Files in getNoBackupFilesDir are left out of Android backups. A missing flag file
        // alongside non-empty preferences therefore means the preferences came from a restore. On
        // a fresh install both are empty and nothing is cleared.
        File noBackupFlagFile = new File(context.getNoBackupFilesDir(),
                "com.google.android.gms.appid-no-backup");
        if (noBackupFlagFile.exists()) {
            return;
        }
        try {
            // createNewFile returns false when the file already exists by then, so the check and
            // clear run at most once while the flag file lasts.
            if (noBackupFlagFile.createNewFile()) {
                boolean empty;
                // The read holds the lock on this, the same lock as clearPreferences, so it does
                // not interleave with a clear from another thread.
                synchronized (this) {
                    empty = ((SharedPreferences) target).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            }
        } catch (IOException e) {
            // If the flag file cannot be created, the error is logged through Log.d only when that
            // level is enabled, and the preferences stay as they are. The next construction tries
            // again.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging",
                        "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * commit writes synchronously and returns only after the cleared preferences are stored,
     * unlike apply.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    /**
     * Builds a kb.JsonDocumentWriter on out from the four settings held by the JsonEncodingConfig
     * target, hands it the document, calls h, and flushes its b so buffered text reaches out
     * before returning. The writer is not closed, so out stays open for the caller.
     */
    public final void writeDocument(g5.Document document, BufferedWriter out) throws IOException {
        kb.JsonDocumentWriter t = new kb.JsonDocumentWriter(out,
                ((kb.JsonEncodingConfig) target).a, ((kb.JsonEncodingConfig) target).b,
                ((kb.JsonEncodingConfig) target).c, ((kb.JsonEncodingConfig) target).d);
        t.f(document);
        t.h();
        t.b.flush();
    }

    /**
     * The view is hidden only while it has a parent, but the target listener is given 0 in both
     * cases.
     */
    public final void hideView(View viewController) {
        if (viewController.getParent() != null)
            viewController.setVisibility(View.GONE);
        ((x9.ViewStateListener) target).a(0);
    }

    /**
     * Text-change handler. Only kind 19 reacts, filtering RadioByActivity's list through the
     * adapter's NativeAdHelper, which is created on first use and reused after that. Kind 19 falls
     * through into case 26 and returns true, as does 26; every other kind returns false.
     */
    @Override
    public final boolean h(String newText) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 27:
            case 28:
            default:
                return false;
            case 19:
                // Filtering runs only when an adapter exists and the search view is expanded
                // (mIconified false). Otherwise the call still returns true.
                if (((RadioByActivity) target).adapter != null && !((RadioByActivity) target).searchView.mIconified) {
                    if (((RadioByActivity) target).adapter.nativeAdHelper == null)
                        ((RadioByActivity) target).adapter.nativeAdHelper = new NativeAdHelper((((RadioByActivity) target).adapter));
                    ((RadioByActivity) target).adapter.nativeAdHelper.filter(newText);
                    ((RadioByActivity) target).adapter.notifyDataSetChanged();
                }
            case 26:
                return true;
        }
    }

    /**
     * Query-submit handler. Kinds 22 and 26 open a search fragment, 19 declines, and every other
     * kind treats target as CategoriesFragment. Spaces are replaced with %20 before the query is
     * stored in AppConfig.searchText, so rock radio becomes rock%20radio; no other characters are
     * escaped.
     */
    @Override
    public final boolean i(String s) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 27:
            case 28:
            default:
                // Without a network, only a toast appears and the current results stay. With one,
                // the page is set back to 1, the no-data flag and the list are cleared, the
                // adapter is notified so it drops the removed rows, and loadCategories runs. True
                // is returned either way.
                if (((CategoriesFragment) target).connectionHelper.isNetworkAvailable()) {
                    ((CategoriesFragment) target).page = 1;
                    ((CategoriesFragment) target).noData = false;

                    s = s.replace(" ", "%20");
                    AppConfig.searchText = s;
                    ((CategoriesFragment) target).categories.clear();
                    // The adapter is null before the first load, so notifying is skipped then.
                    RecyclerView.Adapter adapter = ((CategoriesFragment) target).adapter;
                    if (adapter != null)
                        adapter.notifyDataSetChanged();

                    ((CategoriesFragment) target).loadCategories();
                } else {
                    Toast.makeText(((CategoriesFragment) target).g(), ((CategoriesFragment) target).getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                return true;
            case 19:
                return false;
            // The dashboard fragment, found by its tag, is hidden rather than removed.
            // SearchFragment is added to R.id.fragment under the search tag and put on the back
            // stack, so back reveals the dashboard again.
            case 22:
                s = s.replace(" ", "%20");
                AppConfig.searchText = s;

                SearchFragment someFragment = new SearchFragment();
                FragmentManager fragmentManager = (((DashboardFragment) target)).getParentFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.mTransition = 4097;
                transaction.hide(fragmentManager.findFragmentByTag(((DashboardFragment) target).p(R.string.dashboard)));
                transaction.add(R.id.fragment, someFragment, ((DashboardFragment) target).p(R.string.search));
                transaction.addToBackStack(((DashboardFragment) target).p(R.string.search));
                transaction.commit();
                return true;
            // Trending search opens RadioSearchFragment the same way as kind 22. Unlike kind 22,
            // it returns false after committing.
            case 26:
                s = s.replace(" ", "%20");
                AppConfig.searchText = s;

                RadioSearchFragment someFragments = new RadioSearchFragment();
                FragmentManager fragmentManagers = (((TrendingFragment) target)).getParentFragmentManager();
                BackStackRecord transactions = new BackStackRecord(fragmentManagers);
                transactions.mTransition = 4097;
                // The fragment hidden is the one in getFragments at the index equal to the back
                // stack count. With no back-stack entries it is the first fragment in the list;
                // with one entry it is the second.
                transactions.hide((androidx.fragment.app.Fragment) (((TrendingFragment) target)).getParentFragmentManager().getFragments().get((((TrendingFragment) target)).getParentFragmentManager().getBackStackEntryCount()));
                transactions.add(R.id.fragment, someFragments, ((TrendingFragment) target).p(R.string.search));
                transactions.addToBackStack(((TrendingFragment) target).p(R.string.search));
                transactions.commit();
                return false;
        }
    }

    @Override
    public final void m(MenuModel menu) {
    }

    /**
     * Hides the profile image progress bar; onSuccess() does the same, so either callback ends the
     * spinner.
     */
    @Override
    public final void n() {
        ((ProfileActivity) target).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    public final void writeBool(int index, boolean b) throws IOException {
        ((CodedOutputStream) target).writeBool(index, b);
    }

    /**
     * Written as a length-delimited field: a varint length followed by the bytes.
     */
    public final void writeBytes(int index, ByteString b) throws IOException {
        ((CodedOutputStream) target).writeBytes(index, b);
    }

    /**
     * doubleToRawLongBits keeps every bit, NaN payloads included. writeFixed64 emits them as 8
     * little-endian bytes, the wire form of a protobuf double.
     */
    public final void writeDouble(int index, double d) throws IOException {
        ((CodedOutputStream) target).writeFixed64(index, Double.doubleToRawLongBits(d));
    }

    /**
     * An int with the top bit set is treated as unsigned here, so -1 is written as 4294967295 in
     * five bytes.
     */
    public final void writeUInt32(int index, int i) throws IOException {
        ((CodedOutputStream) target).writeUInt32(index, i);
    }

    /**
     * Failure and success both count the one-count latch down, so a waiter is released by
     * whichever outcome comes first. A later callback leaves the count at zero.
     */
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Runs before a request is sent. List kinds show the progress bar and hide the empty and list
     * views only when no items are held yet, so later pages keep the list visible. Kinds 14 and 15
     * flip the favourite display for onSaveResult to settle, and kinds 20 and 21 show progress
     * dialogs that the result handlers dismiss.
     */
    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 18:
            case 19:
            case 22:
            case 26:
            case 27:
            default:
                // Every kind without its own case, including those listed just above, is handled
                // as RadioSearchFragment here.
                if (((RadioSearchFragment) target).radios.isEmpty()) {
                    ((RadioSearchFragment) target).emptyLayout.setVisibility(View.GONE);
                    ((RadioSearchFragment) target).radioList.setVisibility(View.GONE);
                    ((RadioSearchFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // Shows the opposite of the playing item's current flag without changing the flag
            // itself. onSaveResult writes the real value when the reply comes.
            case 14:
                ((DriveModeActivity) target).updateFavorite(!((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).favourite);
                break;
            case 15:
                ((BaseActivity) target).updateFavorite(!((RadioItem) AppConfig.radioList.get(((BaseActivity) target).viewPager.getCurrentItem())).favourite);
                break;
            case 17:
                if ((((PodcastsByActivity) target).arrayList.isEmpty())) {
                    ((PodcastsByActivity) target).emptyView.setVisibility(View.GONE);
                    ((PodcastsByActivity) target).recyclerView.setVisibility(View.GONE);
                    ((PodcastsByActivity) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 20:
                ((SignUpActivity) target).progressDialog.show();
                break;
            // The feedback dialog's progressDialog field is cast to ProgressDialog before show is
            // called.
            case 21:
                ((ProgressDialog) ((FeedbackDialog) target).progressDialog).show();
                break;
            case 23:
                if ((((LatestFragment) target).arrayList.isEmpty())) {
                    ((LatestFragment) target).emptyView.setVisibility(View.GONE);
                    ((LatestFragment) target).recyclerView.setVisibility(View.GONE);
                    ((LatestFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 24:
                if ((((PodcastsFragment) target).arrayList.isEmpty())) {
                    ((PodcastsFragment) target).emptyView.setVisibility(View.GONE);
                    ((PodcastsFragment) target).recyclerView.setVisibility(View.GONE);
                    ((PodcastsFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 25:
                if ((((HomeFragment) target).items.isEmpty())) {
                    ((HomeFragment) target).emptyLayout.setVisibility(View.GONE);
                    ((HomeFragment) target).recyclerView.setVisibility(View.GONE);
                    ((HomeFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 28:
                if ((((GenericListFragment) target).itemList.isEmpty())) {
                    ((GenericListFragment) target).emptyView.setVisibility(View.GONE);
                    ((GenericListFragment) target).recyclerView.setVisibility(View.GONE);
                    ((GenericListFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The task result is not read; for the latch, only completion matters.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onSuccess() {
        ((ProfileActivity) target).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    /**
     * sfixed32 and fixed32 share the 4-byte little-endian layout, so the signed value goes through
     * writeFixed32 bit for bit. For example, -1 becomes four 0xFF bytes.
     */
    public final void writeSFixed32(int index, int i) throws IOException {
        ((CodedOutputStream) target).writeFixed32(index, i);
    }

    /**
     * Drawer item handler for a NavigationView target. When the view has a listener, it is treated
     * as MainActivity: the item is acted on, the drawer is closed and true is returned. With no
     * listener it does nothing and returns false. Unknown item ids still close the drawer.
     */
    @Override
    public final boolean q(MenuModel menu, MenuItem menuItem) {
        NavigationView.OnNavigationItemSelectedListener selectedListener = ((NavigationView) target).listener;
        if (selectedListener != null) {
            MainActivity activity = (MainActivity) selectedListener;
            switch (menuItem.getItemId()) {
                // Tab items open their fragment only when that tab is not already active, then
                // call updateBadges with a fixed number per item. Picking the current tab
                // therefore only refreshes the badges.
                case R.id.nav_category:
                    if (!activity.tabCategories.isActive()) {
                        activity.openFragment(new app.radio.home.CategoriesFragment(), activity.getString(R.string.categories), activity.fragmentManager);
                    }
                    activity.updateBadges(3);
                    break;
                // Countries and podcasts have no tab object, so the open screen is recognised by
                // the action bar title. requireNonNull throws if the activity has no action bar.
                case R.id.nav_countries: {
                    androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
                    Objects.requireNonNull(supportActionBar);
                    if (!String.valueOf(supportActionBar.getTitle()).equals(activity.getString(R.string.countries))) {
                        activity.openFragment(new GenericListFragment(), activity.getString(R.string.countries), activity.fragmentManager);
                    }
                    activity.updateBadges(5);
                    break;
                }
                // Favourites reuse RadioByActivity with type and name set to the favourite string
                // and an empty id. Signed-out users are sent to login instead.
                case R.id.nav_fav:
                    if (activity.sessionManager.isLogged()) {
                        Intent i = new Intent(activity, RadioByActivity.class);
                        i.putExtra("type", activity.getString(R.string.favourite));
                        i.putExtra("id", "");
                        i.putExtra("name", activity.getString(R.string.favourite));
                        activity.startActivity(i);
                    } else {
                        activity.apiHelper.openLogin();
                    }
                    break;
                case R.id.nav_home:
                    if (!activity.tabHome.isActive()) {
                        activity.openFragment(new DashboardFragment(), activity.getString(R.string.dashboard), activity.fragmentManager);
                    }
                    activity.updateBadges(0);
                    break;
                case R.id.nav_latest:
                    if (!activity.tabLatest.isActive()) {
                        activity.openFragment(new LatestFragment(), activity.getString(R.string.latest), activity.fragmentManager);
                    }
                    activity.updateBadges(1);
                    break;
                case R.id.nav_login:
                    // While signed in the item reads "logout": the session ends first.
                    if (activity.sessionManager.isLogged()) {
                        activity.sessionManager.setLoggedIn(false);
                        activity.sessionManager.setAutoLogin(false);
                        activity.updateLoginMenu();
                    }
                    // Login opens in both states, so after logging out the user lands on the login
                    // screen.
                    activity.apiHelper.openLogin();
                    break;
                case R.id.nav_most:
                    if (!activity.tabTrending.isActive()) {
                        activity.openFragment(new TrendingFragment(), activity.getString(R.string.trending), activity.fragmentManager);
                    }
                    activity.updateBadges(2);
                    break;
                case R.id.nav_podcasts: {
                    androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
                    Objects.requireNonNull(supportActionBar);
                    if (!String.valueOf(supportActionBar.getTitle()).equals(activity.getString(R.string.podcasts))) {
                        activity.openFragment(new PodcastsFragment(), activity.getString(R.string.podcasts), activity.fragmentManager);
                    }
                    activity.updateBadges(5);
                    break;
                }
                case R.id.nav_profile:
                    activity.startActivity(new Intent(activity, ProfileActivity.class));
                    break;
                case R.id.nav_rec:
                    // The recorder opens only after checkPermission returns TRUE. While
                    // AppConfig.isRecording is set, a toast asks the user to stop first instead. A
                    // null or FALSE result does nothing here.
                    if (Boolean.TRUE.equals(activity.checkPermission())) {
                        if (AppConfig.isRecording) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.stop_record_first), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(activity, RecorderActivity.class);
                            activity.startActivity(i);
                        }
                    }
                    break;
                case R.id.nav_restore:
                    if (!activity.tabRecent.isActive()) {
                        activity.openFragment(new app.radio.home.LatestFragment2(), activity.getString(R.string.recently), activity.fragmentManager);
                    }
                    activity.updateBadges(4);
                    break;
                // overridePendingTransition(0, 0) is called before the start. MainActivity then
                // finishes after starting SettingActivity, so back from settings does not return
                // to it.
                case R.id.nav_settings: {
                    activity.overridePendingTransition(0, 0);
                    activity.overridePendingTransition(0, 0);
                    Intent intent = new Intent(activity, SettingActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
                // Suggestions need a session; signed-out users get the login screen, as with
                // favourites.
                case R.id.nav_suggest:
                    if (activity.sessionManager.isLogged()) {
                        Intent i = new Intent(activity, SuggestionActivity.class);
                        activity.startActivity(i);
                    } else {
                        activity.apiHelper.openLogin();
                    }
                    break;
                default:
                    break;
            }
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
            return true;
        }
        return false;
    }

    /**
     * sfixed64 and fixed64 share the 8-byte little-endian layout, so the signed value is written
     * bit for bit.
     */
    public final void writeSFixed64(int index, long j) throws IOException {
        ((CodedOutputStream) target).writeFixed64(index, j);
    }

    /**
     * Takes the value before the index, the reverse of every other write method here.
     * floatToRawIntBits keeps the exact bits, written as 4 little-endian bytes.
     */
    public final void writeFloat(float f, int index) throws IOException {
        ((CodedOutputStream) target).writeFixed32(index, Float.floatToRawIntBits(f));
    }

    /**
     * The body is written between the two writeTag calls, and that order must stay as is.
     */
    public final void writeGroup(int index, Schema schema, Object value) throws IOException {
        ((CodedOutputStream) target).writeTag(index, 3);
        // Wire types 3 and 4 are protobuf's start-group and end-group markers for the same field
        // number. schema.writeTo writes the fields between them through the stream's wrapper.
        schema.writeTo((MessageLite) value, ((CodedOutputStream) target).wrapper);
        ((CodedOutputStream) target).writeTag(index, 4);
    }

    /**
     * Continuation for two kinds. Kind 5 works on a Uri target, and every other kind treats target
     * as a RecaptchaAction.
     */
    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 5: {
                Uri uri = (Uri) target;
                Uri.Builder builder = uri.buildUpon();
                if (task.isSuccessful()) {
                    Objects.requireNonNull(task.getResult());
                    throw null;
                }
                // A failed token task is not fatal: its error is logged, and the Uri is rebuilt
                // and returned with nothing added.
                Log.e("GenericIdpActivity",
                        "Unexpected error getting App Check token: " + task.getException().getMessage());
                return builder.build();
            }
            default: {
                Task result;
                // On success, the result must be a RecaptchaTasksClient, and the returned task is
                // that client running the action held in target.
                if (task.isSuccessful()) {
                    result = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) target);
                } else {
                    Exception exception = task.getException();
                    // A cancelled task has no exception, so requireNonNull throws
                    // NullPointerException there.
                    Objects.requireNonNull(exception);
                    // A failure of type db.n_2 is logged at info level when allowed, and is
                    // replaced by a task already completed with an empty string. Any other failure
                    // is passed on as a failed task carrying the same exception.
                    if (exception instanceof db.n_2) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler",
                                    "Ignoring error related to fetching recaptcha config - "
                                            + exception.getMessage());
                        }
                        result = Tasks.forResult("");
                    } else {
                        result = Tasks.forException(exception);
                    }
                }
                return result;
            }
        }
    }

    public final void writeEnum(int index, int i) throws IOException {
        ((CodedOutputStream) target).writeInt32(index, i);
    }

    /**
     * Creates an empty EnumSet for the generic type held in target; for EnumSet<Color> it returns
     * EnumSet.noneOf(Color.class). A raw EnumSet type, or a wildcard or type-variable argument,
     * has no Class to use and throws JsonIOException naming the type.
     */
    @Override
    public final Object v() {
        if (!(((Type) target) instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
        }

        Type paramType = ((ParameterizedType) ((Type) target)).getActualTypeArguments()[0];
        if (!(paramType instanceof Class<?>)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
        }

        return EnumSet.noneOf((Class) paramType);
    }


    /**
     * Long values above Long.MAX_VALUE arrive as negatives and are written as their unsigned
     * 64-bit varint, up to ten bytes.
     */
    public final void writeUInt64(int index, long j) throws IOException {
        ((CodedOutputStream) target).writeUInt64(index, j);
    }

    /**
     * The stream's writeMessage takes the message before the schema, the reverse of this method's
     * order. A value that is not a MessageLite fails the cast.
     */
    public final void writeMessage(int index, Schema definedSchema, Object e) throws IOException {
        ((CodedOutputStream) target).writeMessage(index, (MessageLite) e, definedSchema);
    }

    public final void writeFixed32(int index, int i) throws IOException {
        ((CodedOutputStream) target).writeFixed32(index, i);
    }

    public final void writeFixed64(int index, long j) throws IOException {
        ((CodedOutputStream) target).writeFixed64(index, j);
    }

    /**
     * Nothing is checked here. A kind paired with the wrong target only fails when a callback
     * first casts it.
     */
    public ResponseDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The output gets a link back to this writer, so writeGroup hands nested values to this same
     * object through its wrapper field. A null output throws before any field is set.
     */
    public ResponseDispatcher(CodedOutputStream output) {
        this.kind = 11;
        if (output != null) {
            this.target = output;
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * The preference file must be loaded into target before checkRestoredState runs, because that
     * check reads target. The check touches disk, so this constructor does file I/O on the calling
     * thread.
     */
    public ResponseDispatcher(Context ctx) {
        kind = 9;
        this.target = ctx.getSharedPreferences("com.google.android.gms.appid", 0);
        checkRestoredState(ctx);
    }

    /**
     * The latch starts at one and pairs with the success and failure callbacks. A thread waiting
     * on target wakes after the first of them.
     */
    public ResponseDispatcher() {
        kind = 3;
        this.target = new CountDownLatch(1);
    }

    /**
     * Delegates to the one-argument form, which makes the field accessible, then sets kind 4.
     */
    public ResponseDispatcher(Field field, int paramIdx) {
        this(field);
        this.kind = 4;
    }

    /**
     * setAccessible(true) lets later reflective reads and writes reach private fields. It can
     * throw SecurityException where that access is denied.
     */
    public ResponseDispatcher(Field field) {
        this.kind = 4;
        this.target = field;
        field.setAccessible(true);
    }

    /**
     * Kind 6 feeds the default branch of then, which runs this action once the recaptcha client
     * task succeeds.
     */
    public ResponseDispatcher(RecaptchaAction action) {
        kind = 6;
        this.target = action;
    }
}
