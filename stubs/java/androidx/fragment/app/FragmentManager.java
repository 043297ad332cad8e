// Stand-in for androidx.fragment.app.FragmentManager (AndroidX): the manager an activity's getSupportFragmentManager() returns; holds the added fragments, runs transactions and keeps the back stack.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment manager of one activity. A committed transaction runs at once: an added fragment is
 * attached, created, its view inflated into its container (by id, in the activity) and brought to
 * the activity's state; a removed fragment's view leaves its container. Transactions put on the
 * back stack are reversed by {@link #popBackStack()}.
 */
public class FragmentManager {

    static final int DETACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    /** The added fragments. */
    final FragmentStore mFragmentStore = new FragmentStore();

    final FragmentActivity host;
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    /** Every fragment attached here, added or kept for the back stack. */
    final ArrayList<Fragment> active = new ArrayList<>();
    int hostState = DETACHED;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Number of transactions on the back stack. */
    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Pops the newest back stack transaction, reversing its steps. */
    public void popBackStack() {
        // Runs the pop at once through popBackStackImmediate. In AndroidX, popBackStack only
        // schedules the pop, which then happens later on the main thread.
        popBackStackImmediate();
    }

    /** The added fragments, oldest first. */
    public List<Fragment> getFragments() {
        return mFragmentStore.getFragments();
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        for (int i = record.executed.size() - 1; i >= 0; i--) {
            BackStackRecord.Op op = record.executed.get(i);
            switch (op.cmd) {
                case BackStackRecord.OP_ADD -> removeFragment(op.fragment, false);
                case BackStackRecord.OP_REMOVE -> addFragment(op.fragment);
                case BackStackRecord.OP_HIDE -> setHidden(op.fragment, false);
                case BackStackRecord.OP_SHOW -> setHidden(op.fragment, true);
                default -> { }
            }
        }
        host.invalidateOptionsMenu();
        return true;
    }

    /** The added fragment with this tag, or null. */
    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        // Only added fragments are searched, newest first. AndroidX also searches the fragments
        // held for the back stack when no added fragment matches.
        for (int i = mFragmentStore.added.size() - 1; i >= 0; i--) {
            if (tag.equals(mFragmentStore.added.get(i).mTag)) {
                return mFragmentStore.added.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        // Matches on the container id only, newest added first, and skips fragments held for the
        // back stack. AndroidX searches those too when no added fragment matches.
        for (int i = mFragmentStore.added.size() - 1; i >= 0; i--) {
            if (mFragmentStore.added.get(i).containerId == id) {
                return mFragmentStore.added.get(i);
            }
        }
        return null;
    }

    boolean isAdded(Fragment fragment) {
        return mFragmentStore.added.contains(fragment);
    }

    /** Runs a committed transaction. Returns its back stack index, or -1. */
    int run(BackStackRecord record) {
        for (BackStackRecord.Op op : record.ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case BackStackRecord.OP_ADD -> {
                    addFragment(fragment);
                    record.executed.add(op);
                }
                case BackStackRecord.OP_REPLACE -> {
                    for (Fragment old : new ArrayList<>(mFragmentStore.added)) {
                        if (old != fragment && old.containerId == fragment.containerId) {
                            removeFragment(old, record.addToBackStack);
                            record.executed.add(new BackStackRecord.Op(BackStackRecord.OP_REMOVE, old));
                        }
                    }
                    addFragment(fragment);
                    record.executed.add(new BackStackRecord.Op(BackStackRecord.OP_ADD, fragment));
                }
                case BackStackRecord.OP_REMOVE -> {
                    removeFragment(fragment, record.addToBackStack);
                    record.executed.add(op);
                }
                case BackStackRecord.OP_HIDE -> {
                    setHidden(fragment, true);
                    record.executed.add(op);
                }
                case BackStackRecord.OP_SHOW -> {
                    setHidden(fragment, false);
                    record.executed.add(op);
                }
                default -> throw new IllegalArgumentException("Unknown command " + op.cmd);
            }
        }
        host.invalidateOptionsMenu();
        if (record.addToBackStack) {
            backStack.add(record);
            return backStack.size() - 1;
        }
        return -1;
    }

    void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (mFragmentStore.added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        mFragmentStore.added.add(fragment);
        if (!active.contains(fragment)) {
            active.add(fragment);
        }
        moveToState(fragment, hostState);
    }

    /**
     * Takes the fragment out: its view leaves the container. A fragment kept for the back stack
     * stays created so a pop can show it again; otherwise it is destroyed and detached.
     */
    void removeFragment(Fragment fragment, boolean keep) {
        if (fragment == null || !mFragmentStore.added.remove(fragment)) {
            return;
        }
        moveToState(fragment, keep ? Math.min(CREATED, fragment.state) : DETACHED);
        if (!keep) {
            active.remove(fragment);
        }
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment == null || fragment.hidden == hidden) {
            return;
        }
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(hidden);
    }

    /** Moves every added fragment to the activity's new state. */
    void dispatchState(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(mFragmentStore.added)) {
            moveToState(fragment, state);
        }
        if (state == DETACHED) {
            for (Fragment fragment : new ArrayList<>(active)) {
                moveToState(fragment, DETACHED);
            }
            active.clear();
            backStack.clear();
        }
    }

    void moveToState(Fragment fragment, int target) {
        while (fragment.state < target) {
            switch (fragment.state) {
                case DETACHED -> {
                    fragment.host = host;
                    fragment.mFragmentManager = this;
                    fragment.onAttach(host);
                    // onCreate always gets null here, and onCreateView gets null too in
                    // createView. AndroidX hands a re-created fragment its saved Bundle.
                    fragment.onCreate(null);
                    fragment.state = CREATED;
                }
                case CREATED -> {
                    createView(fragment);
                    fragment.state = VIEW_CREATED;
                }
                case VIEW_CREATED -> {
                    fragment.state = STARTED;
                    fragment.onStart();
                }
                default -> {
                    fragment.state = RESUMED;
                    fragment.onResume();
                }
            }
        }
        while (fragment.state > target) {
            switch (fragment.state) {
                case RESUMED -> {
                    fragment.onPause();
                    fragment.state = STARTED;
                }
                case STARTED -> {
                    fragment.onStop();
                    fragment.state = VIEW_CREATED;
                }
                case VIEW_CREATED -> {
                    fragment.onDestroyView();
                    View view = fragment.view;
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                    }
                    fragment.view = null;
                    fragment.state = CREATED;
                }
                default -> {
                    fragment.onDestroy();
                    fragment.onDetach();
                    fragment.host = null;
                    fragment.mFragmentManager = null;
                    fragment.state = DETACHED;
                }
            }
        }
    }

    private void createView(Fragment fragment) {
        ViewGroup container = null;
        if (fragment.containerId != 0) {
            View found = host.findViewById(fragment.containerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x"
                        + Integer.toHexString(fragment.containerId) + " for fragment " + fragment);
            }
            container = (ViewGroup) found;
        }
        Bundle state = null;
        View view = fragment.onCreateView(host.getLayoutInflater(), container, state);
        fragment.view = view;
        if (view != null) {
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            if (fragment.hidden) {
                view.setVisibility(View.GONE);
            }
            fragment.onViewCreated(view, state);
        }
    }

    void dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (Fragment fragment : new ArrayList<>(mFragmentStore.added)) {
            if (fragment.hasMenu && !fragment.hidden && fragment.state >= VIEW_CREATED) {
                fragment.onCreateOptionsMenu(menu, inflater);
            }
        }
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(mFragmentStore.added)) {
            if (fragment.hasMenu && !fragment.hidden && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
