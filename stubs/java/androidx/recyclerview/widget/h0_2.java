// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX) under its scrambled name h0_2: item count, view types and the notify calls.
package androidx.recyclerview.widget;

import java.util.ArrayList;

/**
 * Base of every adapter. The notify calls make each {@link RecyclerView} showing this adapter
 * create and bind its rows again.
 */
public abstract class h0_2 {

    final ArrayList<RecyclerView> observers = new ArrayList<>();
    private boolean stableIds;

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    public void setHasStableIds(boolean hasStableIds) {
        this.stableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
        return stableIds;
    }

    public final boolean hasObservers() {
        return !observers.isEmpty();
    }

    private void changed() {
        for (RecyclerView view : new ArrayList<>(observers)) {
            view.onAdapterChanged();
        }
    }

    public final void notifyDataSetChanged() {
        changed();
    }

    public final void notifyItemChanged(int position) {
        changed();
    }

    public final void notifyItemChanged(int position, Object payload) {
        changed();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        changed();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        changed();
    }

    public final void notifyItemInserted(int position) {
        changed();
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        changed();
    }

    public final void notifyItemRemoved(int position) {
        changed();
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        changed();
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        changed();
    }
}
