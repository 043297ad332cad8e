/*
 * Holds a card row's container, rounded image and title; the constructor leaves all three fields
 * null, so they must be assigned before use.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public RoundedImageView imageView;
    public TextView titleView;

    public CardViewHolder(View view) {
        super(view);
    }

}
