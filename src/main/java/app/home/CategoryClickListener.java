/*
 * Handles taps inside one home section row. Picking a station first checks the network; with none
 * it only shows a toast. Otherwise it marks play as requested, copies that section's radios into
 * the shared AppConfig list unless the section is already the current page, stores the position
 * and asks the section listener for an interstitial ad. Picking a category, country or podcast
 * entry stores the row's adapter position in owner.mode and asks for the ad with the matching
 * label.
 */
package app.home;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import models.HomeSection;
import app.listener.ItemSelectedListener;
import app.online.hungary.radio1.R;

public final class CategoryClickListener implements ItemSelectedListener, ItemCallback {

    public final int type;
    public final HomeSectionAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public CategoryClickListener(HomeSectionAdapter owner, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onItemSelected(int position) {
        if (owner.sectionListener.isNetworkAvailable()){

            AppConfig.playRequested = Boolean.TRUE;
            // The page key is "home" plus the section id, e.g. id 5 gives "home5". When
            // currentPage already equals it, the list and listChanged stay as they are and only
            // playPosition changes.
            String sectionId = "home".concat(((HomeSection) owner.sections.get(holder.getAdapterPosition())).id);
            if (!AppConfig.currentPage.equals(sectionId)){
                AppConfig.radioList.clear();
                AppConfig.radioList.addAll(((HomeSection) owner.sections.get(holder.getAdapterPosition())).radios);
                AppConfig.currentPage = sectionId;
                AppConfig.listChanged = Boolean.TRUE;
            }
            AppConfig.playPosition = position;
            owner.sectionListener.showInterAd(position, owner.context.getString(R.string.radio));
        } else{
            Toast.makeText(owner.context, owner.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCategorySelected(int position) {
        // Only 0 and 1 are matched; any other type, negative ones included, is handled as
        // podcasts.
        switch (type){
            case 0: // category
                owner.mode = holder.getAdapterPosition();
                owner.sectionListener.showInterAd(position, owner.context.getString(R.string.categories));
                break;
            case 1: // country
                owner.mode = holder.getAdapterPosition();
                owner.sectionListener.showInterAd(position, owner.context.getString(R.string.countries));
                break;
            default: // podcasts
                owner.mode = holder.getAdapterPosition();
                owner.sectionListener.showInterAd(position, owner.context.getString(R.string.podcasts));
                break;
        }
    }
}
