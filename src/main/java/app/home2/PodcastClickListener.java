/*
 * Resolves the holder's position at click time through getAbsoluteAdapterPosition. The options
 * sheet or item listener of FavouriteListAdapter therefore gets the row's current slot, not the
 * one it was bound at.
 */
package app.home2;

import android.view.View;

public final class PodcastClickListener implements View.OnClickListener {

    // 0: opens the options sheet, otherwise reports the item click
    public final int action;
    public final FavouriteListAdapter adapter;
    public final FavouriteViewHolder holder;

    public PodcastClickListener(FavouriteListAdapter adapter, FavouriteViewHolder viewHolder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                try {
                    // Any exception while building the sheet is printed and swallowed, so the tap
                    // then has no effect.
                    adapter.showOptionsSheet(holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                adapter.listener.onItemSelected(holder.getAbsoluteAdapterPosition());
                break;
        }
    }
}
