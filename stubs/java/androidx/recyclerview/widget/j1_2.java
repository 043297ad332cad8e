// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX) under its scrambled name j1_2: the base of every row holder.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * A row of a {@link RecyclerView}: its view and the adapter position it is bound to.
 */
public abstract class j1_2 {

    public final View itemView;
    int position = RecyclerView.NO_POSITION;
    int itemViewType = RecyclerView.INVALID_TYPE;
    long itemId = RecyclerView.NO_ID;
    RecyclerView owner;

    protected j1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** The adapter position this row is bound to, or {@link RecyclerView#NO_POSITION}. */
    public final int getAdapterPosition() {
        return position;
    }

    public final int getAbsoluteAdapterPosition() {
        return position;
    }

    public final int getBindingAdapterPosition() {
        return position;
    }

    public final int getLayoutPosition() {
        return position;
    }

    public final int getItemViewType() {
        return itemViewType;
    }

    public final long getItemId() {
        return itemId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{position=" + position + " type=" + itemViewType + "}";
    }
}
