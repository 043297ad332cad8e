/*
 * Handles clicks on a station row. Mode 0 reports the station's index in the adapter's
 * displayItems through positionCallback, and any other mode opens the adapter's options for the
 * row. The row is read from the holder when the click arrives, and exceptions in either path are
 * printed and dropped.
 */
package app.home;

import model.RadioItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectClickListener implements View.OnClickListener {
    public final int mode;
    public final RadioAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public SelectClickListener(RadioAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                try {
                    // If the holder no longer has a position, get receives -1 and throws, which
                    // the catch below swallows.
                    String id = ((RadioItem) adapter.items.get(holder.getAbsoluteAdapterPosition())).id;
                    // Look up the clicked item's position in the unfiltered list
                    int index = 0;
                    // Example: if the clicked id is the third entry of displayItems, index becomes
                    // 2.
                    for (int i = 0; i < adapter.displayItems.size(); i++) {
                        if (id.equals(((RadioItem) adapter.displayItems.get(i)).id)) {
                            index = i;
                            break;
                        }
                    }
                    // If the id is not in displayItems, index stays 0 and the first item is
                    // reported.
                    adapter.positionCallback.onPositionSelected(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // Options open for the holder's current row.
                    adapter.showOptions(holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
