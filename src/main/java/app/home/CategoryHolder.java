package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One cell of a category or country grid: picture, name and the tappable container. The adapter
 * looks the views up when it creates the holder.
 */
public final class CategoryHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView image;
    public LinearLayout container;

    public CategoryHolder(View itemView) {
        super(itemView);
    }
}
