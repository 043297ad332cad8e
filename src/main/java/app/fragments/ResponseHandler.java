/*
 * Serves several fragments through one class, choosing a path from type and casting target to the
 * fragment that path expects. Type 0 feeds SearchFragment through onStart and onLoadEnd, type 1
 * feeds CategoriesFragment through onStart and onListResult, and onQueryTextSubmit resets and
 * reloads PodcastSearchFragment for type 2 or RadioSearchFragment for other types. onLoadEnd and
 * onListResult cast without checking type, so a handler built for one fragment must only get that
 * fragment's callbacks, or a ClassCastException follows. The no-argument and TimeUnit constructors
 * chain down to a TimedPool target with type 4.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.MultiCallback;
import app.online.hungary.radio1.R;
import app.callbacks.DialogDismissListener;
import config.AppConfig;
import app.dispatch.CallbackDispatcher;
import app.data.AdHelper;
import app.home.HomeAdapter;
import app.home.HomeSectionAdapter;
import zk.BannerListener2;
import zk.CategoryListener;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;
import runner.TaskRunner;
import timing.TimedPool;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ResponseHandler implements BannerListener2, CategoryListener, OnQueryTextListener {

    /**
     * Either a fragment or a TimedPool; each callback casts it to the class it needs.
     */
    public final Object target;
    /**
     * Selects the branch in onQueryTextSubmit and onStart: 0 is search results and 2 is podcast
     * search, while any other value reaches the default branch.
     */
    public int type;

    public ResponseHandler(int type, Fragment fragment) {
        this.type = type;
        this.target = fragment;
    }

    /**
     * Builds a TimedPool on TaskRunner.INSTANCE with the given unit.
     */
    public ResponseHandler(TimeUnit unit) {
        this(new TimedPool(TaskRunner.INSTANCE, unit));
    }

    public ResponseHandler(TimedPool pool) {
        type = 4;
        this.target = pool;
    }

    /**
     * Defaults the pool's unit to minutes.
     */
    public ResponseHandler() {
        this(TimeUnit.MINUTES);
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        switch (type) {
            case 2 -> {
                PodcastSearchFragment podcastSearchFragment = (PodcastSearchFragment) target;
                if (podcastSearchFragment.requestHelper.isNetworkAvailable()) {

                    // Goes back to the first page and stores the query with spaces encoded, so
                    // "rock fm" becomes "rock%20fm" in the shared AppConfig.searchText that the
                    // next request reads.
                    podcastSearchFragment.page = 1;
                    podcastSearchFragment.hasMore = false;
                    AppConfig.searchText = query.replace(" ", "%20");

                    // Old results are cleared and the adapter is notified before the reload, so
                    // stale rows are not shown next to new ones.
                    podcastSearchFragment.podcasts.clear();
                    if (podcastSearchFragment.podcastAdapter != null) {
                        podcastSearchFragment.podcastAdapter.notifyDataSetChanged();
                    }
                    podcastSearchFragment.loadPodcasts();
                } else {
                    Toast.makeText(podcastSearchFragment.g(), podcastSearchFragment.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                // Returning true in both the online and offline cases stops SearchView from
                // running its own submit handling.
                return true;
            }
            default -> {
                RadioSearchFragment radioSearchFragment = (RadioSearchFragment) target;
                if (radioSearchFragment.requestHelper.isNetworkAvailable()) {
                    radioSearchFragment.page = 1;
                    radioSearchFragment.hasMore = false;
                    AppConfig.searchText = query.replace(" ", "%20");

                    radioSearchFragment.radios.clear();
                    if (radioSearchFragment.radioListAdapter != null) {
                        radioSearchFragment.radioListAdapter.notifyDataSetChanged();
                    }
                    radioSearchFragment.loadRadios();
                } else {
                    Toast.makeText(radioSearchFragment.g(), radioSearchFragment.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Typing does nothing; a search runs only on submit.
        return false;
    }

    @Override
    public final void onLoadEnd(String success, String msg, ArrayList model) {
        // If g() returns null, nothing in the method runs, including hiding the progress bar.
        SearchFragment searchFragment = (SearchFragment) target;
        if (searchFragment.g() != null) {
            // "1" means success and "-2" shows the invalid-user dialog; any other code, including
            // an unknown one, shows the server error.
            if (success.equals("1")) {
                if (!model.isEmpty()) {
                    // sections collects every batch for updateEmptyView, while the new adapter is
                    // built over this batch alone.
                    searchFragment.sections.addAll(model);
                    FragmentActivity activity = searchFragment.g();
                    // Each non-empty batch gets a new HomeSectionAdapter, which replaces the
                    // previous one on the list.
                    HomeSectionAdapter sectionAdapter = new HomeSectionAdapter();
                    sectionAdapter.mode = 0;
                    CallbackDispatcher dispatcher = new CallbackDispatcher(sectionAdapter, 19);
                    sectionAdapter.context = activity;
                    sectionAdapter.sections = model;
                    sectionAdapter.sectionListener = new AdHelper(activity, dispatcher);
                    searchFragment.adapter = sectionAdapter;
                    searchFragment.recyclerView.setAdapter(sectionAdapter);
                    searchFragment.updateEmptyView();
                } else {
                    searchFragment.errorMessage = searchFragment.p(R.string.err_no_data_found);
                    searchFragment.updateEmptyView();
                }
            } else if (success.equals("-2")) {
                // Builds a non-cancelable, untitled dialog that shows the server's message; both
                // the close icon and the done button dismiss it through DialogDismissListener.
                Context context = searchFragment.g();
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_verify);
                dialog.setCancelable(false);
                TextView title = dialog.findViewById(R.id.tv_dialog_title);
                TextView message = dialog.findViewById(R.id.tv_dialog_message);
                title.setText(context.getString(R.string.invalid_user));
                message.setText(msg);
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissListener(dialog, 6));
                Window window = dialog.getWindow();
                // Throws if the dialog has no window, before the window is styled.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // Sized only after show() to full width and content height.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                searchFragment.errorMessage = searchFragment.p(R.string.err_server);
                searchFragment.updateEmptyView();
            }
            // The progress bar is hidden whichever branch ran, including the dialog branch.
            searchFragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onListResult(String success, String verifyStatus, String msg, ArrayList categories) {
        CategoriesFragment categoriesFragment = (CategoriesFragment) target;
        if (categoriesFragment.g() != null) {
            if (success.equals("1")) {
                // A "-1" verify status shows the unauthorized-access message through MultiCallback
                // and leaves the list and page untouched.
                if (verifyStatus.equals("-1")) {
                    new MultiCallback(categoriesFragment.g(), categoriesFragment.p(R.string.err_unauthorized_access), msg);
                } else if (categories.isEmpty()) {
                    // An empty successful page marks noData and shows the empty panel, and page is
                    // not advanced.
                    categoriesFragment.noData = true;
                    categoriesFragment.errorMessage = categoriesFragment.p(R.string.err_no_cat_found);
                    categoriesFragment.updateEmptyView();
                } else {
                    // Advances page only for a non-empty batch; for example, page 2 becomes 3
                    // after the second page arrives.
                    categoriesFragment.page = categoriesFragment.page + 1;
                    categoriesFragment.categories.addAll(categories);
                    // The adapter is created only while isAdapterSet is FALSE; otherwise the
                    // existing adapter, which holds this same categories list, just refreshes.
                    if (Boolean.FALSE.equals(categoriesFragment.isAdapterSet)) {
                        categoriesFragment.adapter = new HomeAdapter(
                                categoriesFragment.g(),
                                categoriesFragment.categories,
                                new CategoryClickListener(categoriesFragment)
                        );
                        categoriesFragment.recyclerView.setAdapter(categoriesFragment.adapter);
                        categoriesFragment.updateEmptyView();
                    } else
                        categoriesFragment.adapter.notifyDataSetChanged();
                }
            } else {
                categoriesFragment.errorMessage = categoriesFragment.p(R.string.err_server);
                categoriesFragment.updateEmptyView();
            }
            categoriesFragment.progressBar.setVisibility(View.GONE);
            // Cleared on every outcome once the fragment check passes, including errors, so
            // scrolling can request again.
            categoriesFragment.isLoading = false;
        }
    }

    @Override
    public final void onStart() {
        // Type 0 always swaps to the progress bar; other types do so only when no categories are
        // loaded yet, so a later page loads while the grid stays visible.
        switch (type) {
            case 0 -> {
                SearchFragment searchFragment = (SearchFragment) target;
                searchFragment.emptyLayout.setVisibility(View.GONE);
                searchFragment.recyclerView.setVisibility(View.GONE);
                searchFragment.progressBar.setVisibility(View.VISIBLE);
            }
            default -> {
                CategoriesFragment categoriesFragment = (CategoriesFragment) target;
                if (categoriesFragment.categories.isEmpty()) {
                    categoriesFragment.emptyLayout.setVisibility(View.GONE);
                    categoriesFragment.recyclerView.setVisibility(View.GONE);
                    categoriesFragment.progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
