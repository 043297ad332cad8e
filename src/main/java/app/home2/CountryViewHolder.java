/*
 * Holds the image and name views of one country tile in a home section, found once by id when the
 * holder is built so HomeSectionAdapter can set them on each bind.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

public final class CountryViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final TextView name;

    public CountryViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_cat);
        name = itemView.findViewById(R.id.tv_cat);
    }
}
