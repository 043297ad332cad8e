package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Search result section of categories in HomeSectionAdapter: its title, its sideways list and its
 * "view all" button. The adapter looks the views up when it creates the holder.
 */
public final class RecyclerRowHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView title;
    public View container;

    public RecyclerRowHolder(View itemView) {
        super(itemView);
    }
}
