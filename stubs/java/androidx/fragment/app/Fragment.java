// Stand-in for androidx.fragment.app.Fragment (AndroidX): a screen part whose view its manager inflates into a container.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment: {@link FragmentManager} attaches it to its activity, asks it for its view through
 * {@link #onCreateView} and runs its lifecycle calls. Scrambled names the app still calls:
 * {@code E} "super called", {@code g()} activity, {@code N()} required activity, {@code p(id)}
 * string.
 */
public class Fragment {

    /** Arguments given with {@link #setArguments(Bundle)}. */
    public Bundle mArguments;
    /** Tag the fragment was added under. */
    public String mTag;
    /** Manager the fragment is added to, null while detached. */
    public FragmentManager mFragmentManager;
    /** Set by the lifecycle methods to show the base method ran. */
    public boolean E;

    FragmentActivity host;
    View view;
    int containerId;
    boolean hidden;
    boolean hasMenu;
    /** 0 detached, 1 created, 2 view created, 3 started, 4 resumed. */
    int state;

    public Fragment() {
    }

    // ---- arguments, host and resources ----

    /** Sets the arguments. */
    public void setArguments(Bundle args) {
        this.mArguments = args;
    }

    /** The activity this fragment is attached to, or null. */
    public FragmentActivity getActivity() {
        return host;
    }

    /** getActivity under its scrambled name. */
    public FragmentActivity g() {
        return getActivity();
    }

    /** The activity this fragment is attached to; throws while detached. */
    public FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** requireActivity under its scrambled name. */
    public FragmentActivity N() {
        return requireActivity();
    }

    public Context getContext() {
        return host;
    }

    /** The context of the activity; throws while detached. */
    public Context requireContext() {
        return requireActivity();
    }

    /** The manager this fragment is added to; throws while detached. */
    public FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    /** The resources of the activity; throws while detached. */
    public Resources getResources() {
        return requireActivity().getResources();
    }

    /** A string resource. */
    public String getString(int resId) {
        return getResources().getString(resId);
    }

    /** getString under its scrambled name. */
    public String p(int resId) {
        return getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public String getTag() {
        return mTag;
    }

    public View getView() {
        return view;
    }

    public boolean isAdded() {
        return host != null && mFragmentManager != null && mFragmentManager.isAdded(this);
    }

    public boolean isVisible() {
        return isAdded() && !hidden && view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Says whether this fragment adds items to the options menu. */
    public void setHasOptionsMenu(boolean hasMenu) {
        if (this.hasMenu != hasMenu) {
            this.hasMenu = hasMenu;
            if (host != null && !hidden) {
                host.invalidateOptionsMenu();
            }
        }
    }

    // ---- lifecycle, called by the manager ----

    public void onAttach(Context context) {
        E = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        E = true;
    }

    /** Builds the fragment's view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        E = true;
    }

    public void onStart() {
        E = true;
    }

    public void onResume() {
        E = true;
    }

    public void onPause() {
        E = true;
    }

    public void onStop() {
        E = true;
    }

    public void onDestroyView() {
        E = true;
    }

    public void onDestroy() {
        E = true;
    }

    public void onDetach() {
        E = true;
    }

    public void onHiddenChanged(boolean hidden) {
    }

    /** Adds the fragment's items to the options menu; adds nothing by default. */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
