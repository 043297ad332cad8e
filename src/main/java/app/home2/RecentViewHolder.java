/*
 * Holds a recent section row; HomeAdapter fills in the list, title and view-all fields after
 * construction.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView title;
    public LinearLayout viewAll;

    public RecentViewHolder(View itemView) {
        super(itemView);
    }
}
