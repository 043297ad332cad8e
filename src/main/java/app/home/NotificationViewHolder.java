/*
 * Holds the title, note and date text views and the close area of a notification row. They are
 * looked up once in the constructor, so NotificationAdapter binds them without searching the view
 * again.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView, noteView, dateView;
    public final RelativeLayout closeLayout;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_not_title);
        noteView = itemView.findViewById(R.id.tv_not_note);
        dateView = itemView.findViewById(R.id.tv_not_date);
        closeLayout = itemView.findViewById(R.id.rl_not_close);
    }
}
