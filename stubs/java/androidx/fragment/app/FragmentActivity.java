// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX): an activity that hosts fragments through its fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Activity hosting fragments: its lifecycle moves the added fragments along, its options menu
 * takes the fragments' items, and back pops the fragment back stack before leaving.
 */
public class FragmentActivity extends Activity {

    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchState(FragmentManager.VIEW_CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchState(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(FragmentManager.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(FragmentManager.DETACHED);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        return fragments.dispatchOptionsItemSelected(item);
    }

    /** Pops the fragment back stack if it holds anything, otherwise leaves as usual. */
    @Override
    public void onBackPressed() {
        if (fragments.getBackStackEntryCount() > 0) {
            fragments.popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
