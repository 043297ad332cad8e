/*
 * Holds a latest section row, whose list, title and view-all fields HomeAdapter assigns once the
 * holder is constructed.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LatestViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView title;
    public LinearLayout viewAll;

    public LatestViewHolder(View itemView) {
        super(itemView);
    }
}
