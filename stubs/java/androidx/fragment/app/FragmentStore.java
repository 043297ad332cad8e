// Stand-in for androidx.fragment.app.FragmentStore (AndroidX): the list of fragments a manager has added.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The added fragments of one manager, in the order they were added.
 */
public class FragmentStore {

    final ArrayList<Fragment> added = new ArrayList<>();

    /** A copy of the added fragments, oldest first. */
    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }
}
