/*
 * Holds the views of one station row in RadioAdapter: image, name, category, the options button
 * and the clickable container. After super(view), itemView and view are the same object, so both
 * kinds of lookup search the same row layout.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

public final class RadioViewHolder2 extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final TextView name;
    public final TextView category;
    public final ImageView optionsButton;
    public final RelativeLayout container;

    public RadioViewHolder2(View view) {
        super(view);
        image = itemView.findViewById(R.id.iv_radio);
        name = itemView.findViewById(R.id.tv_radio_name);
        category = itemView.findViewById(R.id.tv_radio_cat);
        optionsButton = view.findViewById(R.id.iv_list_option);
        container = view.findViewById(R.id.rl_radio_home);
    }
}
