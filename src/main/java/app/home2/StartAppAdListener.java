package app.home2;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ItemCallback;
import app.listener.ItemSelectedListener;
import app.online.hungary.radio1.R;
import config.AppConfig;
import models.HomeSection;

/**
 * Item tap inside one section of the home dashboard (HomeAdapter). kind names the section: 0
 * categories, 3 countries, 4 podcasts open the tapped entry; 1 latest, 2 recently played, 5 a
 * station section and 6 trending put the section's stations in the play queue and play the tapped
 * one. Either way the tap goes through the adapter's AdHelper, so an interstitial may come first.
 */
public final class StartAppAdListener implements ItemSelectedListener, ItemCallback {
    public final HomeAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public StartAppAdListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int position) {
        open(position);
    }

    @Override
    public void onCategorySelected(int position) {
        open(position);
    }

    /** Tap on a station row of a section list. */
    public void onItemClick(int position) {
        open(position);
    }

    /** Opens or plays the entry at position of this holder's section. */
    public void open(int position) {
        int sectionIndex = holder.getAbsoluteAdapterPosition();
        if (position < 0 || sectionIndex == RecyclerView.NO_POSITION) {
            return;
        }
        if (!adapter.adManager.isNetworkAvailable()) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        HomeSection section = (HomeSection) adapter.items.get(sectionIndex);
        adapter.selectedIndex = sectionIndex;
        switch (kind) {
            case 0:
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.categories));
                break;
            case 3:
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.countries));
                break;
            case 4:
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.podcasts));
                break;
            default: {
                // The queue is replaced only when another section's stations were queued.
                String key = "home" + section.type + section.id;
                if (!AppConfig.currentPage.equals(key)) {
                    AppConfig.radioList.clear();
                    AppConfig.radioList.addAll(section.radios);
                    AppConfig.currentPage = key;
                    AppConfig.listChanged = Boolean.TRUE;
                }
                AppConfig.isRadio = Boolean.TRUE;
                AppConfig.playPosition = position;
                AppConfig.playRequested = Boolean.TRUE;
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.radio));
                break;
            }
        }
    }
}
