// Stand-in for androidx.fragment.app.FragmentManager (AndroidX): the manager an activity's getSupportFragmentManager() returns.
package androidx.fragment.app;

/**
 * The fragment manager of one {@link FragmentActivity}; all of its work is in {@link o0_2}.
 */
public class FragmentManager extends o0_2 {

    FragmentManager(FragmentActivity host) {
        super(host);
    }
}
