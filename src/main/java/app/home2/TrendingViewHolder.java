/*
 * Holds a trending section row, with list, title and view-all fields that HomeAdapter sets after
 * building the holder.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TrendingViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView title;
    public LinearLayout viewAll;

    public TrendingViewHolder(View itemView) {
        super(itemView);
    }
}
