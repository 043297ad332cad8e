/*
 * Holds a radio section row; HomeClickListener reads its title text back as the action bar title
 * for view-all.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView title;
    public LinearLayout viewAll;

    public RadioViewHolder(View itemView) {
        super(itemView);
    }
}
