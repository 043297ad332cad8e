// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX): a fragment transaction (add, replace, hide, back stack) that its manager runs at commit.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * One transaction. The manager runs the transaction at once when it is committed.
 */
public class BackStackRecord {

    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    /** One step of a transaction. */
    static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    /** The steps as run, with a replace expanded into removes and an add, for popping. */
    final ArrayList<Op> executed = new ArrayList<>();
    boolean addToBackStack;
    boolean committed;
    String name;

    /** Transition (e.g. 4097, the fragment-open transition). */
    public int mTransition;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds a step for the fragment with the given command (1 add, 2 replace, 3 remove, 4 hide, 5 show). */
    void doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            fragment.containerId = containerId;
        }
        ops.add(new Op(cmd, fragment));
    }

    public BackStackRecord add(int containerId, Fragment fragment, String tag) {
        doAddOp(containerId, fragment, tag, OP_ADD);
        return this;
    }

    public BackStackRecord add(int containerId, Fragment fragment) {
        return add(containerId, fragment, null);
    }

    /** Replaces every fragment in the container with this one. */
    public BackStackRecord replace(int containerId, Fragment fragment, String tag) {
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerId, fragment, tag, OP_REPLACE);
        return this;
    }

    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    /** Hides the fragment's view. */
    public BackStackRecord hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public BackStackRecord show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    /** Puts this transaction on the back stack under the name, so a pop reverses it. */
    public BackStackRecord addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    /** Commits: the manager runs the steps now. Returns the back stack index, or -1. */
    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        return manager.run(this);
    }
}
