/*
 * Serves as one listener for many screens, with kind choosing both the type that target is cast to
 * and the branch that runs. The branches cover list results for category, trending and
 * podcast-search lists, save results for profile edit and suggestions, home-section loading,
 * sign-in, search-box input, and progress display on start. A kind that does not match its
 * target's type fails with a ClassCastException when the callback fires. The Context constructor
 * instead sets kind 11 and stores an AES SecretKey in target, which encrypt and decrypt then use.
 * List screens share AppConfig globals for ad settings, search text and the radio queue.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.callback.MultiCallback;
import config.AppConfig;
import app.data.AdHelper;
import app.dispatch.CallbackDispatcher;
import app.filter.NativeAdHelper;
import app.fragments.PodcastSearchCallback;
import app.fragments.PodcastSearchFragment;
import app.fragments.SearchCountriesFragment;
import app.fragments.SearchFragment;
import app.home.CategoryAdAdapter;
import app.home.HomeAdsAdapter;
import app.home.RadioAdapter;
import app.home2.HomeAdapter;
import zk.BannerListener2;
import zk.CountryListener;
import zk.PodcastListener;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;
import androidx.recyclerview.widget.RecyclerView;
import zk.RadioListener;
import zk.ServerResponseListener;
import model.AlbumItem;
import model.CategoryItem2;
import models.HomeSection;
import app.online.hungary.radio1.R;
import app.radio.home.ClickCallback;
import app.radio.home.GenericListFragment;
import app.radio.home.HomeFragment;
import app.radio.home.HomeFragmentCallbacks;
import app.radio.home.LatestFragment2;
import app.radio.home.TrendingFragment;
import fragment.DashboardFragment;
import app.security.AesCipher;
import app.security.KeyStoreHelper;
import app.security.VersionUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import m.e3_2;

import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SuggestionActivity;

public final class TaggedCallback implements ServerResponseListener, OnQueryTextListener, BannerListener2, CountryListener, e3_2, RadioListener, PodcastListener, tasks.LoginListener {
    /**
     * Dispatch tag. The kinds used below are 0 ProfileEditActivity, 1 SignInActivity, 2
     * SuggestionActivity, 3 DashboardFragment, 4 GenericListFragment, 5 HomeFragment, 6
     * LatestFragment2, 7 TrendingFragment, 8 SearchFragment and 11 AES key. Any other kind falls
     * to each method's default branch, whose cast differs per method.
     */
    public final int kind;
    /**
     * The screen a callback acts on, or the SecretKey set by the Context constructor. It is final,
     * so it is fixed once construction ends.
     */
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a page of list results. A status of "1" means success; within it, a second argument
     * of "-1" means unauthorized access, and any other value means results holds the page. Each
     * branch does nothing when g() returns null.
     */
    @Override
    public final void onListResult(String status, String countryCode, String offset, ArrayList results) {
        int kind = this.kind;
        boolean noAds = false;
        Object target = this.target;
        switch (kind) {
            case 4:
                GenericListFragment genericListFragment = (GenericListFragment) target;
                if (genericListFragment.g() != null) {
                    if (status.equals("1")) {
                        if (!countryCode.equals("-1")) {
                            // An empty page marks isLastPage and shows the no-categories message
                            // through setEmpty, leaving page unchanged.
                            if (results.isEmpty()) {
                                genericListFragment.isLastPage = Boolean.TRUE;
                                genericListFragment.errorMessage = genericListFragment.p(R.string.err_no_cat_found);
                                genericListFragment.setEmpty();
                            } else {
                                for (int i = 0; i < results.size(); i++) {
                                    genericListFragment.itemList.add((CategoryItem2) results.get(i));
                                    // null entries mark native ad slots
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled)) {
                                        // With adInterval 3 and no slot yet, lastIndexOf is -1, so
                                        // after the third item 3 - 0 divides evenly and a null
                                        // goes at index 3. The next slot comes when size reaches
                                        // 7, since 7 - (3 + 1) = 3. adInterval must be nonzero, or
                                        // the modulo throws.
                                        int lastIndexOf = genericListFragment.itemList.lastIndexOf(null);
                                        if ((genericListFragment.itemList.size() - (lastIndexOf + 1)) % genericListFragment.adInterval == 0) {
                                            genericListFragment.itemList.add(null);
                                        }
                                    }
                                }
                                // page advances only after a non-empty successful page.
                                genericListFragment.page++;
                                // While isLoadMore is FALSE a fresh adapter is built over
                                // itemList. Otherwise the existing adapter is notified of the
                                // appended rows, so it must already exist.
                                if (Boolean.FALSE.equals(genericListFragment.isLoadMore)) {
                                    CategoryAdAdapter categoryAdAdapter = new CategoryAdAdapter(genericListFragment.g(), genericListFragment.itemList, new ClickCallback(genericListFragment));
                                    genericListFragment.adapter = categoryAdAdapter;
                                    genericListFragment.recyclerView.setAdapter(categoryAdAdapter);
                                    genericListFragment.setEmpty();
                                    // Native ads are requested only when they are enabled, the
                                    // network is none of applovins, startapp or iron, and the list
                                    // holds at least 10 entries with ad slots counted. noAds is
                                    // never changed, so the ternary yields false when the network
                                    // checks fail.
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled.booleanValue() && !AppConfig.adNetwork.equals("applovins") && !AppConfig.adNetwork.equals("startapp") && !AppConfig.adNetwork.equals("iron") ? true : noAds) && genericListFragment.itemList.size() >= 10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(genericListFragment.N(), AppConfig.nativeAdId);
                                        Bundle bundle = new Bundle();
                                        // Without personalized consent the bundle carries npa=1,
                                        // which asks for non-personalized ads.
                                        if (ConsentInformation.getInstance(genericListFragment.g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            bundle.putString("npa", "1");
                                        }
                                        // For the admob network the consent bundle goes to the
                                        // AdMob adapter. For others, AdMob gets an empty bundle
                                        // and the Facebook mediation adapter gets the consent
                                        // bundle.
                                        AdRequest adRequest = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                        // Loaded ads are delivered to a ClickCallback on this
                                        // fragment, and loadAds asks for up to 5 ads in one
                                        // request.
                                        genericListFragment.adLoader = builder.forNativeAd(new ClickCallback(genericListFragment)).build();
                                        genericListFragment.adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    genericListFragment.adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // An unauthorized result passes the unauthorized-access message and
                            // the third argument to MultiCallback.
                            new MultiCallback(genericListFragment.g(), genericListFragment.p(R.string.err_unauthorized_access), offset);
                        }
                    } else {
                        // On a server failure paging is marked finished. hideProgress is guarded
                        // because adapter is assigned only after a first successful page, so the
                        // catch absorbs a failure on the first page.
                        try {
                            ((GenericListFragment) target).isLastPage = Boolean.TRUE;
                            ((GenericListFragment) target).adapter.hideProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        genericListFragment.errorMessage = genericListFragment.p(R.string.err_server);
                        genericListFragment.setEmpty();
                    }
                    // Every path with a non-null g() ends here, hiding the spinner and clearing
                    // isLoading whatever the outcome.
                    genericListFragment.progressBar.setVisibility(View.GONE);
                    genericListFragment.isLoading = Boolean.FALSE;
                    return;
                }
                return;
            // Trending results have no paging here: each success appends to items and builds a
            // fresh RadioAdapter over the whole list.
            case 7:
                TrendingFragment trendingFragment = (TrendingFragment) target;
                if (trendingFragment.g() != null) {
                    if (status.equals("1")) {
                        if (!countryCode.equals("-1")) {
                            if (results.isEmpty()) {
                                trendingFragment.errorMessage = trendingFragment.p(R.string.err_no_data_found);
                                trendingFragment.updateEmptyState();
                            } else {
                                trendingFragment.items.addAll(results);
                                RadioAdapter radioListAdapter = new RadioAdapter(trendingFragment.g(), trendingFragment.items, new HomeFragmentCallbacks(trendingFragment));
                                trendingFragment.adapter = radioListAdapter;
                                trendingFragment.recyclerView.setAdapter(radioListAdapter);
                                trendingFragment.recyclerView.scheduleLayoutAnimation();
                                trendingFragment.updateEmptyState();
                                // Unlike the other lists, applovins is not excluded here, and the
                                // size check sits inside the ternary, so a short list falls
                                // through to noAds.
                                if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled.booleanValue() && !AppConfig.adNetwork.equals("startapp") && !AppConfig.adNetwork.equals("iron") && trendingFragment.items.size() >= 10 ? true : noAds)) {
                                    AdLoader.Builder builder2 = new AdLoader.Builder(trendingFragment.N(), AppConfig.nativeAdId);
                                    Bundle bundle2 = new Bundle();
                                    if (ConsentInformation.getInstance(trendingFragment.g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                        bundle2.putString("npa", "1");
                                    }
                                    AdRequest adRequest2 = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle2).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle2).build();
                                    // Ads loaded for this list go to a HomeFragmentCallbacks on
                                    // the fragment.
                                    trendingFragment.adLoader = builder2.forNativeAd(new HomeFragmentCallbacks(trendingFragment)).build();
                                    trendingFragment.adLoader.loadAds(adRequest2, 5);
                                }
                            }
                        } else {
                            new MultiCallback(trendingFragment.g(), trendingFragment.p(R.string.err_unauthorized_access), offset);
                        }
                    } else {
                        // Any status other than "1" shows the not-connected message.
                        trendingFragment.errorMessage = trendingFragment.p(R.string.err_server_not_connected);
                        trendingFragment.updateEmptyState();
                    }
                    return;
                }
                return;
            // All other kinds treat target as a PodcastSearchFragment and page through podcasts,
            // using the global AppConfig.nativeAdInterval for ad slots.
            default:
                PodcastSearchFragment podcastSearchFragment = (PodcastSearchFragment) target;
                if (podcastSearchFragment.g() != null) {
                    if (status.equals("1")) {
                        if (!countryCode.equals("-1")) {
                            if (results.isEmpty()) {
                                // An empty page and a failed request both set loading to TRUE,
                                // while searchPending is cleared at the end of either path.
                                podcastSearchFragment.loading = Boolean.TRUE;
                                podcastSearchFragment.errorMessage = podcastSearchFragment.p(R.string.err_no_data_found);
                                podcastSearchFragment.updateEmptyState();
                            } else {
                                for (int i = 0; i < results.size(); i++) {
                                    podcastSearchFragment.podcasts.add((AlbumItem) results.get(i));
                                    // null entries mark native ad slots
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled)) {
                                        int lastIndexOf2 = podcastSearchFragment.podcasts.lastIndexOf(null);
                                        // This is the same slot rule as the category list but with
                                        // the shared AppConfig.nativeAdInterval. A null follows
                                        // every nativeAdInterval real podcasts, and that interval
                                        // must be nonzero.
                                        if ((podcastSearchFragment.podcasts.size() - (lastIndexOf2 + 1)) % AppConfig.nativeAdInterval == 0) {
                                            podcastSearchFragment.podcasts.add(null);
                                        }
                                    }
                                }
                                podcastSearchFragment.page++;
                                // While hasMore is FALSE a fresh HomeAdsAdapter is built. When it
                                // is TRUE, only the existing podcastAdapter is notified of the
                                // appended rows.
                                if (Boolean.FALSE.equals(podcastSearchFragment.hasMore)) {
                                    HomeAdsAdapter homeAdsAdapter = new HomeAdsAdapter(podcastSearchFragment.g(), podcastSearchFragment.podcasts, new PodcastSearchCallback(podcastSearchFragment));
                                    podcastSearchFragment.podcastAdapter = homeAdsAdapter;
                                    podcastSearchFragment.podcastList.setAdapter(homeAdsAdapter);
                                    podcastSearchFragment.updateEmptyState();
                                    if (Boolean.TRUE.equals(AppConfig.nativeAdEnabled.booleanValue() && !AppConfig.adNetwork.equals("applovins") && !AppConfig.adNetwork.equals("startapp") && !AppConfig.adNetwork.equals("iron") ? true : noAds) && podcastSearchFragment.podcasts.size() >= 10) {
                                        AdLoader.Builder builder3 = new AdLoader.Builder(podcastSearchFragment.N(), AppConfig.nativeAdId);
                                        Bundle bundle3 = new Bundle();
                                        if (ConsentInformation.getInstance(podcastSearchFragment.g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            bundle3.putString("npa", "1");
                                        }
                                        AdRequest adRequest3 = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle3).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle3).build();
                                        podcastSearchFragment.adLoader = builder3.forNativeAd(new PodcastSearchCallback(podcastSearchFragment)).build();
                                        podcastSearchFragment.adLoader.loadAds(adRequest3, 5);
                                    }
                                } else {
                                    podcastSearchFragment.podcastAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new MultiCallback(podcastSearchFragment.g(), podcastSearchFragment.p(R.string.err_unauthorized_access), offset);
                        }
                    } else {
                        podcastSearchFragment.loading = Boolean.TRUE;
                        // hideLoader is guarded because podcastAdapter is set only after a first
                        // successful page.
                        try {
                            ((PodcastSearchFragment) target).podcastAdapter.hideLoader();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        podcastSearchFragment.errorMessage = podcastSearchFragment.p(R.string.err_server);
                        podcastSearchFragment.updateEmptyState();
                    }
                    // Every path with a non-null g() ends by hiding the spinner and clearing
                    // searchPending.
                    podcastSearchFragment.progressBar.setVisibility(View.GONE);
                    podcastSearchFragment.searchPending = Boolean.FALSE;
                    return;
                }
                return;
        }
    }

    /**
     * Reports an upload result. The dialog shown by onStart for the same target type is dismissed
     * first. A status of "1" means success, and anything else shows the not-connected toast.
     */
    @Override
    public final void onSaveResult(String status, String msg, String successMsg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) target;
                profileEditActivity.loadingDialog.dismiss();
                if (status.equals("1")) {
                    // On success the global isProfileUpdated flag is raised and the chosen image
                    // path is reset, then the server's success message is toasted.
                    AppConfig.isProfileUpdated = Boolean.TRUE;
                    profileEditActivity.imagePath = "";
                    Toast.makeText(profileEditActivity, successMsg, Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(profileEditActivity, profileEditActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                return;
            default:
                SuggestionActivity suggestionActivity = (SuggestionActivity) target;
                suggestionActivity.progressDialog.dismiss();
                if (status.equals("1")) {
                    // A successful suggestion resets the form's path, title, description and
                    // preview. It then shows the server's message in a dialog whose OK button is
                    // handled by DialogClickListener(0).
                    suggestionActivity.imagePath = "";
                    suggestionActivity.etTitle.setText("");
                    suggestionActivity.etDescription.setText("");
                    suggestionActivity.ivSugg.setImageDrawable(suggestionActivity.getResources().getDrawable(R.drawable.logo));
                    h.AlertDialogBuilder alertBuilder = new h.AlertDialogBuilder(suggestionActivity, R.style.dialogTheme);
                    alertBuilder.setTitle(suggestionActivity.getString(R.string.upload_success));
                    h.AlertParams alertParams = alertBuilder.params;
                    alertParams.f = successMsg;
                    String string = suggestionActivity.getString(R.string.ok);
                    DialogClickListener dialogClickListener = new DialogClickListener(0);
                    alertParams.i = string;
                    alertParams.j = dialogClickListener;
                    alertBuilder.create().show();
                    return;
                }
                Toast.makeText(suggestionActivity, suggestionActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Handles the home-section load for a DashboardFragment and ignores the result once g()
     * returns null. A status of "1" is success, "-2" shows an invalid-user dialog with message,
     * and anything else shows a server error.
     */
    @Override
    public final void onLoadEnd(String status, String message, ArrayList trackItems) {
        DashboardFragment tracksFragment = (DashboardFragment) this.target;
        if (tracksFragment.g() != null) {
            if (status.equals("1")) {
                // Seeds the global radio queue only when it is empty. The radios of the first
                // section that has any are added and its first station is posted on AppEventBus.
                // The loop stops there, so later sections never join the queue.
                if (AppConfig.radioList.isEmpty() && !trackItems.isEmpty()) {
                    for (int i = 0; i < trackItems.size(); i++) {
                        if (!((HomeSection) trackItems.get(i)).radios.isEmpty()) {
                            ArrayList arrayList = AppConfig.radioList;
                            arrayList.addAll(((HomeSection) trackItems.get(i)).radios);
                            try {
                                g4.AppEventBus.getInstance().post(arrayList.get(0));
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                }
                if (!trackItems.isEmpty()) {
                    tracksFragment.sectionList.addAll(trackItems);
                    androidx.fragment.app.FragmentActivity context = tracksFragment.g();
                    // The adapter is built field by field: selectedIndex starts at 0, and an
                    // AdHelper on the same context reports back through a CallbackDispatcher
                    // tagged 20 that wraps the adapter.
                    HomeAdapter adapter = new HomeAdapter();
                    adapter.selectedIndex = 0;
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(adapter, 20);
                    adapter.context = context;
                    // adapter.items holds the same trackItems list whose elements were also added
                    // to sectionList.
                    adapter.items = trackItems;
                    adapter.adManager = new AdHelper(context, callbackDispatcher);
                    tracksFragment.adapter = adapter;
                    tracksFragment.recyclerView.setAdapter(adapter);
                    tracksFragment.setEmpty();
                } else {
                    tracksFragment.errorMessage = tracksFragment.p(R.string.err_no_data_found);
                    tracksFragment.setEmpty();
                }
            } else if (status.equals("-2")) {
                Context context2 = tracksFragment.g();
                Dialog dialog = new Dialog(context2);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_verify);
                // Back and outside touches cannot cancel the verify dialog, so it stays open until
                // the close icon or done button handler, each a DialogDismissListener on this
                // dialog, acts.
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_dialog_title);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tv_dialog_message);
                textView.setText(context2.getString(R.string.invalid_user));
                textView2.setText(message);
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissListener(dialog, 6));
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // setLayout runs after show, so the full-width size applies to the window that is
                // now showing.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                tracksFragment.errorMessage = tracksFragment.p(R.string.err_server);
                tracksFragment.setEmpty();
            }
            // The spinner made visible by onStart for kind 3 is hidden on every outcome.
            tracksFragment.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A responseCode of "1" means the server answered. A resultCode of "1" then saves the session,
     * and any other resultCode only toasts the server message. A responseCode other than "1" shows
     * the not-connected error.
     */
    @Override
    public final void onLoginComplete(String responseCode, String resultCode, String message, String userId, String username, String gender, String phone, String image) {
        SignInActivity signInActivity = (SignInActivity) this.target;
        signInActivity.progressDialog.dismiss();
        if (responseCode.equals("1")) {
            if (resultCode.equals("1")) {
                // Stores the user fields from the server with the typed email and password, and the
                // remember-me state.
                signInActivity.sharedPref.saveUserData(signInActivity.checkBox.isChecked(), userId, username, phone, signInActivity.editEmail.getText().toString(), gender, image, "", signInActivity.editPassword.getText().toString(), "Normal");
                // After the user is stored, these flags mark first launch done, the user logged in
                // and auto login on.
                signInActivity.sharedPref.setFirstOpen(Boolean.FALSE);
                signInActivity.sharedPref.setLoggedIn(Boolean.TRUE);
                signInActivity.sharedPref.setAutoLogin(Boolean.TRUE);
                Toast.makeText(signInActivity, message, Toast.LENGTH_SHORT).show();
                // When from is "app", the activity just finishes and returns to the screen below
                // it. Otherwise the main activity is opened.
                if (signInActivity.from.equals("app")) {
                    signInActivity.finish();
                } else {
                    signInActivity.openMainActivity();
                }
            } else {
                Toast.makeText(signInActivity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            signInActivity.showError(signInActivity.getString(R.string.err_server_not_connected));
        }
    }

    /**
     * Encrypts with the SecretKey held in target, so it needs a callback from the Context
     * constructor. If encryption throws, the literal text "null" is encrypted instead, and an
     * exception from that second call propagates.
     */
    public final String encrypt(String text) {
        Object target = this.target;
        try {
            return new AesCipher().encrypt(text, (SecretKey) target);
        } catch (Exception e) {
            return new AesCipher().encrypt("null", (SecretKey) target);
        }
    }

    /**
     * Decrypts with the key in target. Any failure is printed and the literal string "null" is
     * returned, not a null reference.
     */
    public final String decrypt(String text) {
        try {
            return new AesCipher().decrypt(text, (SecretKey) this.target);
        } catch (Exception e) {
            e.printStackTrace();
            return "null";
        }
    }

    /**
     * Handles query text changes. Only kind 6 filters, and it returns true to mark the change
     * handled, while other kinds return false.
     */
    @Override
    public final boolean h(String newText) {
        switch (this.kind) {
            case 6:
                LatestFragment2 latestFragment2 = (LatestFragment2) this.target;
                RadioAdapter radioListAdapter = latestFragment2.adapter;
                // Filtering is skipped when no adapter exists yet or searchView.mIconified is set. The
                // filter is created once per adapter and then reused.
                if (!(radioListAdapter == null || latestFragment2.searchView.mIconified)) {
                    if (radioListAdapter.nativeAdHelper == null) {
                        radioListAdapter.nativeAdHelper = new NativeAdHelper(radioListAdapter);
                    }
                    radioListAdapter.nativeAdHelper.filter(newText);
                    latestFragment2.adapter.notifyDataSetChanged();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles a submitted query. Spaces become %20 in the global AppConfig.searchText. True marks
     * the submit as handled, except for kind 6, which returns false.
     */
    @Override
    public final boolean i(String query) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                AppConfig.searchText = query.replace(" ", "%20");
                // Kind 5 opens a new PodcastSearchFragment over the home screen in a back-stack
                // transaction, using the search_podcasts string as both the fragment tag and the
                // back-stack name.
                PodcastSearchFragment podcastSearchFragment = new PodcastSearchFragment();
                HomeFragment homeFragment = (HomeFragment) target;
                androidx.fragment.app.FragmentManager fragmentManager = homeFragment.mFragmentManager;
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.mTransition = 4097;
                // Hides the fragment whose index in getFragments() equals the back-stack count.
                // That index must be inside the list, or get throws IndexOutOfBoundsException.
                transaction.hide((androidx.fragment.app.Fragment) homeFragment.mFragmentManager.getFragments().get(homeFragment.mFragmentManager.getBackStackEntryCount()));
                transaction.add(R.id.fragment, podcastSearchFragment, homeFragment.p(R.string.search_podcasts));
                transaction.addToBackStack(homeFragment.p(R.string.search_podcasts));
                transaction.commit();
                return true;
            case 6:
                return false;
            case 8:
                SearchFragment searchFragment = (SearchFragment) target;
                // Without a network only a toast appears and earlier results stay. With one,
                // sections are cleared and the adapter is notified before loadSearch runs.
                if (searchFragment.connectionHelper.isNetworkAvailable()) {
                    AppConfig.searchText = query.replace(" ", "%20");
                    searchFragment.sections.clear();
                    RecyclerView.Adapter adapter = searchFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    searchFragment.loadSearch();
                } else {
                    Toast.makeText(searchFragment.g(), searchFragment.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                SearchCountriesFragment searchCountriesFragment = (SearchCountriesFragment) target;
                if (searchCountriesFragment.requestHelper.isNetworkAvailable()) {
                    // A new country search resets page to 1 and hasMore to FALSE and empties the
                    // list before loadCountries runs.
                    searchCountriesFragment.page = 1;
                    searchCountriesFragment.hasMore = Boolean.FALSE;
                    AppConfig.searchText = query.replace(" ", "%20");
                    searchCountriesFragment.countries.clear();
                    RecyclerView.Adapter adapter2 = searchCountriesFragment.countryAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    searchCountriesFragment.loadCountries();
                } else {
                    Toast.makeText(searchCountriesFragment.g(), searchCountriesFragment.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                return true;
        }
    }

    /**
     * Shows progress before a request. The dialog-based screens show their dialog, which the
     * matching result method dismisses. The dashboard always swaps to its spinner.
     */
    @Override
    public final void onStart() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ProfileEditActivity) target).loadingDialog.show();
                return;
            case 1:
                ((SignInActivity) target).progressDialog.show();
                return;
            case 2:
                ((SuggestionActivity) target).progressDialog.show();
                return;
            case 3:
                DashboardFragment tracksFragment = (DashboardFragment) target;
                tracksFragment.emptyView.setVisibility(View.GONE);
                tracksFragment.recyclerView.setVisibility(View.GONE);
                tracksFragment.progressBar.setVisibility(View.VISIBLE);
                return;
            case 4:
                GenericListFragment genericListFragment = (GenericListFragment) target;
                // List screens swap to the full-screen spinner only when their list is empty, so
                // loading a further page keeps the current rows on screen.
                if (genericListFragment.itemList.isEmpty()) {
                    genericListFragment.emptyView.setVisibility(View.GONE);
                    genericListFragment.recyclerView.setVisibility(View.GONE);
                    genericListFragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 7:
                TrendingFragment trendingFragment = (TrendingFragment) target;
                if (trendingFragment.items.isEmpty()) {
                    trendingFragment.emptyLayout.setVisibility(View.GONE);
                    trendingFragment.recyclerView.setVisibility(View.GONE);
                    trendingFragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                PodcastSearchFragment podcastSearchFragment = (PodcastSearchFragment) target;
                if (podcastSearchFragment.podcasts.isEmpty()) {
                    podcastSearchFragment.emptyLayout.setVisibility(View.GONE);
                    podcastSearchFragment.podcastList.setVisibility(View.GONE);
                    podcastSearchFragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    // Loads the AES key from the key store, creating and storing it when missing
    public TaggedCallback(Context context) {
        // Kind 11 marks a key holder. target ends up as the loaded or new SecretKey, or null when
        // loading and creation both fail.
        this.kind = 11;
        boolean hasKey = false;
        KeyStoreHelper keyStoreHelper = new KeyStoreHelper(context);
        try {
            // The key lookup depends on the version. Below SDK 18 only the file key store is
            // checked. Legacy versions check the Android key store, then the file store. Other
            // versions check only the Android key store. Errors go to handleError and leave hasKey
            // false.
            if (VersionUtil.sdkInt < 18) {
                hasKey = KeyStoreHelper.hasKey(keyStoreHelper.loadFileKeyStore());
            } else if (VersionUtil.isLegacyVersion()) {
                hasKey = KeyStoreHelper.hasKey(keyStoreHelper.loadAndroidKeyStore());
                if (!hasKey) {
                    hasKey = KeyStoreHelper.hasKey(keyStoreHelper.loadFileKeyStore());
                }
            } else {
                hasKey = KeyStoreHelper.hasKey(keyStoreHelper.loadAndroidKeyStore());
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            keyStoreHelper.handleError(e);
        }
        SecretKey secretKey = null;
        if (hasKey) {
            // Loading depends on isLegacyVersion alone: legacy versions read the file key store
            // and others the Android key store, passing no password for the entry.
            if (VersionUtil.isLegacyVersion()) {
                try {
                    secretKey = (SecretKey) keyStoreHelper.loadFileKeyStore().getKey("1Stepcloser!", null);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                    keyStoreHelper.handleError(e);
                }
            } else {
                try {
                    secretKey = (SecretKey) keyStoreHelper.loadAndroidKeyStore().getKey("1Stepcloser!", null);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                    keyStoreHelper.handleError(e);
                }
            }
            // A found key returns here. If reading it failed, target is null and no new key is
            // made.
            this.target = secretKey;
            return;
        }
        // With no key, legacy versions generate a 256-bit AES key in software and save it into the
        // file key store, which is written with keyStoreHelper.password.
        if (VersionUtil.isLegacyVersion()) {
            try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                SecretKey generateKey = keyGenerator.generateKey();
                KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(generateKey);
                KeyStore keyStore = keyStoreHelper.loadFileKeyStore();
                keyStore.setEntry("1Stepcloser!", secretKeyEntry, new KeyStore.PasswordProtection(null));
                // The store must be written back to keyStoreFile. Otherwise the next launch finds
                // no key and generates a different one.
                keyStore.store(new FileOutputStream(keyStoreHelper.keyStoreFile), keyStoreHelper.password);
                secretKey = generateKey;
            } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
                keyStoreHelper.handleError(e);
            }
        } else {
            try {
                // Other versions create the key inside AndroidKeyStore under the fixed alias: 256
                // bits, for CBC with PKCS7 padding. That provider keeps generated keys, so no
                // explicit save follows.
                KeyGenerator keyGenerator2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                com.applovin.exoplayer2.ui.m_2.D();
                keyGenerator2.init(com.applovin.exoplayer2.ui.m_2.j("1Stepcloser!").setKeySize(256).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
                secretKey = keyGenerator2.generateKey();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                keyStoreHelper.handleError(e);
            }
        }
        // If generation failed, secretKey is still null, so target is null.
        this.target = secretKey;
    }
}
