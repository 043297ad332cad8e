// Stand-in for androidx.fragment.app.Fragment (AndroidX): a screen part whose view its manager inflates into a container, with the scrambled member names the app calls.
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
 * A fragment: {@link o0_2} attaches it to its activity, asks it for its view through
 * {@link #onCreateView} (which hands on to {@link #v}) and runs its lifecycle calls.
 * Scrambled names: {@code f} arguments, {@code x} tag, {@code r} manager, {@code E} "super
 * called", {@code g()} activity, {@code N()} required activity, {@code O()} required context,
 * {@code m()} resources, {@code k()} manager, {@code p(id)} string, {@code R(bundle)} set
 * arguments, {@code S()} has options menu, {@code D()} start, {@code E()} stop,
 * {@code u(menu, inflater)} options menu, {@code v(inflater, container, state)} create view.
 */
public class Fragment {

    /** Arguments given with {@link #R(Bundle)}. */
    public Bundle f;
    /** Tag the fragment was added under. */
    public String x;
    /** Manager the fragment is added to, null while detached. */
    public FragmentManager r;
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

    /** Sets the arguments (setArguments). */
    public void R(Bundle args) {
        this.f = args;
    }

    public void setArguments(Bundle args) {
        R(args);
    }

    public Bundle getArguments() {
        return f;
    }

    /** The activity this fragment is attached to, or null (getActivity). */
    public FragmentActivity g() {
        return host;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    /** The activity this fragment is attached to; throws while detached (requireActivity). */
    public FragmentActivity N() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public FragmentActivity requireActivity() {
        return N();
    }

    public Context getContext() {
        return host;
    }

    public Context requireContext() {
        return N();
    }

    /** The context of the activity; throws while detached (requireContext under its scrambled name). */
    public Context O() {
        return N();
    }

    /** The manager this fragment is added to; throws while detached (getParentFragmentManager). */
    public o0_2 k() {
        if (r == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return r;
    }

    public FragmentManager getParentFragmentManager() {
        k();
        return r;
    }

    public Resources getResources() {
        return N().getResources();
    }

    /** The resources of the activity; throws while detached (requireContext().getResources()). */
    public Resources m() {
        return getResources();
    }

    /** A string resource (getString). */
    public String p(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId) {
        return p(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public String getTag() {
        return x;
    }

    public View getView() {
        return view;
    }

    public boolean isAdded() {
        return host != null && r != null && r.isAdded(this);
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return isAdded() && !hidden && view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Says that this fragment adds items to the options menu (setHasOptionsMenu(true)). */
    public void S() {
        setHasOptionsMenu(true);
    }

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

    /** Builds the fragment's view; hands on to {@link #v}. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container, savedInstanceState);
    }

    /** Builds the fragment's view (onCreateView under its scrambled name); none by default. */
    public View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        E = true;
    }

    /** Started; hands on to {@link #D()}. */
    public void onStart() {
        D();
    }

    /** onStart under its scrambled name. */
    public void D() {
        E = true;
    }

    public void onResume() {
        E = true;
    }

    public void onPause() {
        E = true;
    }

    /** Stopped; hands on to {@link #E()}. */
    public void onStop() {
        E();
    }

    /** onStop under its scrambled name. */
    public void E() {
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

    /** Adds the fragment's items to the options menu; hands on to {@link #u}. */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        u(menu, inflater);
    }

    /** onCreateOptionsMenu under its scrambled name; adds nothing by default. */
    public void u(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (x != null ? " tag=" + x : "") + "}";
    }
}
