/*
 * Holds a categories section row: its horizontal list, title and view-all link, which
 * HomeAdapter.onCreateViewHolder assigns after construction.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoriesViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView title;
    public LinearLayout viewAll;

    public CategoriesViewHolder(View itemView) {
        super(itemView);
    }
}
