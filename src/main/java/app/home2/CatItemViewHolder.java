/*
 * Holds a category cell's rounded image and title, found once in the row view when the holder is
 * created.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

public final class CatItemViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final TextView title;

    public CatItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById yields null if the row lacks iv_cat or tv_cat, so that field would stay
        // null.
        image = itemView.findViewById(R.id.iv_cat);
        title = itemView.findViewById(R.id.tv_cat);
    }
}
