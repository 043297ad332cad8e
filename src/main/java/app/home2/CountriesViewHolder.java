/*
 * Holds a countries section row; HomeAdapter sets the list, title and view-all fields right after
 * constructing it, none here.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CountriesViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView title;
    public LinearLayout viewAll;

    public CountriesViewHolder(View itemView) {
        super(itemView);
    }
}
