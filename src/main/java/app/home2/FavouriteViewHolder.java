package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

/**
 * One station row of FavouriteListAdapter: picture, name, second line, options button and the
 * row itself, which takes the tap.
 */
public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;
    public final TextView category;
    public final ImageView optionsButton;
    public final RelativeLayout container;

    public FavouriteViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.iv_radio);
        name = view.findViewById(R.id.tv_radio_name);
        category = view.findViewById(R.id.tv_radio_cat);
        optionsButton = view.findViewById(R.id.iv_list_option);
        container = view.findViewById(R.id.rl_radio_home);
    }
}
