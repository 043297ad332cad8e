/*
 * Handles a view-all tap on a home section row, using the code given at construction to pick which
 * screen opens. Each case builds the fragment and passes the section id, plus an ishome flag for
 * codes 0 to 2, in its arguments. It then hides the current fragment, adds the new one to
 * R.id.fragment on the back stack, sets the action bar title and calls updateBadges. The section
 * is read from adapter.items at the holder's position when the tap happens, and the adapter's
 * context must be the MainActivity.
 */
package app.home2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.radio.home.CategoriesFragment;
import app.radio.home.GenericListFragment;
import app.radio.home.HomeFragment;
import fragment.PodcastsFragment;

import models.HomeSection;

import java.util.Objects;

import lantevik.landalia.activity.MainActivity;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; HomeAdapter passes 3 for radio rows, and the default branch
     * expects the holder to be a RadioViewHolder.
     */
    public final int viewType;
    public final HomeAdapter adapter;
    /**
     * Kept so that the section position is looked up at tap time, not when the listener was made.
     */
    public final RecyclerView.ViewHolder holder;

    public HomeClickListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment;
        String title;
        int fragmentType;
        switch (viewType) {
            case 0:
                fragment = new CategoriesFragment();

                // Boolean.TRUE.equals treats a null homeEnabled as false. Only a true value gives
                // the screen the section id and title with updateBadges(5); otherwise it opens
                // with no arguments, the generic categories title and updateBadges(3).
                if (Boolean.TRUE.equals(((HomeSection) adapter.items.get(holder.getAdapterPosition())).homeEnabled)){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", ((HomeSection) adapter.items.get(holder.getAdapterPosition())).id);
                    fragment.setArguments(bundle);
                    title = ((HomeSection) adapter.items.get(holder.getAdapterPosition())).title;
                    fragmentType = 5;
                } else {
                    title = adapter.context.getString(R.string.categories);
                    fragmentType = 3;
                }

                // Throws ClassCastException if the adapter's context is not an AppCompatActivity.
                FragmentActivity activity = (AppCompatActivity) adapter.context;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                BackStackRecord supportFragmentManager2 = new BackStackRecord(supportFragmentManager);
                supportFragmentManager2.mTransition = 4097;
                // Hides the fragment whose index in the manager's list equals the back-stack
                // depth. With an empty back stack that is fragment 0, and after one such tap it is
                // fragment 1, so the list must hold one fragment per back-stack entry plus the
                // first.
                supportFragmentManager2.hide(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                // The fragment tag and the back-stack name are the same localized string, here the
                // categories one.
                supportFragmentManager2.add(R.id.fragment, fragment, adapter.context.getString(R.string.categories));
                supportFragmentManager2.addToBackStack(adapter.context.getString(R.string.categories));
                supportFragmentManager2.commit();

                MainActivity mainActivity = (MainActivity) adapter.context;
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                // requireNonNull throws if the activity has no action bar; by then the transaction
                // has already been committed.
                Objects.requireNonNull(supportActionBar);
                supportActionBar.setTitle(title);
                mainActivity.updateBadges(fragmentType);
                break;
            // Countries open in GenericListFragment with ishome and the section id, under the
            // countries tag, then call updateBadges(5).
            case 1:
                fragment = new GenericListFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ishome", true);
                bundle.putString("id", ((HomeSection) adapter.items.get(holder.getAdapterPosition())).id);
                fragment.setArguments(bundle);
                FragmentActivity activity1 = (AppCompatActivity) adapter.context;
                FragmentManager supportFragmentManager3 = activity1.getSupportFragmentManager();
                BackStackRecord supportFragmentManager4 = new BackStackRecord(supportFragmentManager3);
                supportFragmentManager4.mTransition = 4097;
                supportFragmentManager4.hide(activity1.getSupportFragmentManager().getFragments().get(activity1.getSupportFragmentManager().getBackStackEntryCount()));
                supportFragmentManager4.add(R.id.fragment, fragment, adapter.context.getString(R.string.countries));
                supportFragmentManager4.addToBackStack(adapter.context.getString(R.string.countries));
                supportFragmentManager4.commit();

                MainActivity mainActivity1 = (MainActivity) adapter.context;
                ActionBar supportActionBar1 = mainActivity1.getSupportActionBar();
                Objects.requireNonNull(supportActionBar1);
                supportActionBar1.setTitle(((HomeSection) adapter.items.get(holder.getAdapterPosition())).title);
                mainActivity1.updateBadges(5);
                break;
            // Podcasts follow the same steps as countries, with PodcastsFragment and the podcasts
            // tag.
            case 2:
                fragment = new PodcastsFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("ishome", true);
                bundle1.putString("id", ((HomeSection) adapter.items.get(holder.getAdapterPosition())).id);
                fragment.setArguments(bundle1);
                FragmentActivity activity2 = (AppCompatActivity) adapter.context;
                FragmentManager supportFragmentManager5 = activity2.getSupportFragmentManager();
                BackStackRecord supportFragmentManager6 = new BackStackRecord(supportFragmentManager5);
                supportFragmentManager6.mTransition = 4097;
                supportFragmentManager6.hide(activity2.getSupportFragmentManager().getFragments().get(activity2.getSupportFragmentManager().getBackStackEntryCount()));
                supportFragmentManager6.add(R.id.fragment, fragment, adapter.context.getString(R.string.podcasts));
                supportFragmentManager6.addToBackStack(adapter.context.getString(R.string.podcasts));
                supportFragmentManager6.commit();

                MainActivity mainActivity2 = (MainActivity) adapter.context;
                ActionBar supportActionBar2 = mainActivity2.getSupportActionBar();
                Objects.requireNonNull(supportActionBar2);
                supportActionBar2.setTitle(((HomeSection) adapter.items.get(holder.getAdapterPosition())).title);
                mainActivity2.updateBadges(5);
                break;
            // Any code other than 0 to 2 opens a HomeFragment that gets only the section id, with
            // no ishome flag.
            default:
                fragment = new HomeFragment();
                Bundle bundle2 = new Bundle();
                // Reads the absolute position in the adapter, where the other cases use
                // getAdapterPosition.
                int p = holder.getAbsoluteAdapterPosition();
                bundle2.putString("id", ((HomeSection) adapter.items.get(p)).id);
                fragment.setArguments(bundle2);
                FragmentActivity activity3 = (AppCompatActivity) adapter.context;
                FragmentManager supportFragmentManager7 = activity3.getSupportFragmentManager();
                BackStackRecord supportFragmentManager8 = new BackStackRecord(supportFragmentManager7);
                supportFragmentManager8.mTransition = 4097;
                supportFragmentManager8.hide(activity3.getSupportFragmentManager().getFragments().get(activity3.getSupportFragmentManager().getBackStackEntryCount()));
                supportFragmentManager8.add(R.id.fragment, fragment, adapter.context.getString(R.string.radio));
                supportFragmentManager8.addToBackStack(adapter.context.getString(R.string.radio));
                supportFragmentManager8.commit();

                MainActivity mainActivity3 = (MainActivity) adapter.context;
                ActionBar supportActionBar3 = mainActivity3.getSupportActionBar();
                Objects.requireNonNull(supportActionBar3);
                // The cast fails unless the holder is a RadioViewHolder; the title comes from its
                // title view, which onBindViewHolder set to the section title.
                RadioViewHolder radioHolder = (RadioViewHolder) holder;
                supportActionBar3.setTitle(radioHolder.title.getText().toString());
                mainActivity3.updateBadges(5);
                break;
        }
    }
}
