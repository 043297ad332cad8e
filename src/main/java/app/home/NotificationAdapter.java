/*
 * Shows notifications as rows followed by one progress row, so the item count is always one more
 * than the list size. Each notification row gets its title, note and date from the
 * NotificationItem at its position. Its close area gets an OptionsClickListener built from this
 * adapter, that position and the holder. The progress row's bar is toggled through a static field
 * on ProgressViewHolder, not through the holder itself.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;
import app.data.AdHelper;
import app.landalia.misc.AppHelper;
import model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import lantevik.landalia.activity.NotificationActivity;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public final List notifications;
    public final Context context;
    public final AdHelper notifHelper;
    public final AppHelper sessionManager;

    public NotificationAdapter(NotificationActivity context, ArrayList notifications) {
        this.notifications = notifications;
        this.context = context;
        notifHelper = new AdHelper(context);
        sessionManager = new AppHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a notification row; type 0, given only to the index equal to the list size, is
        // the progress row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            return new NotificationViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            // The binder toggles ProgressViewHolder.progressBar3, a static field read through the
            // class rather than this holder.
            return new ProgressViewHolder(view, 3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The close listener captures the position at bind time, so it refers to whatever stood at
        // that index when the row was bound.
        if (holder instanceof NotificationViewHolder) {

            ((NotificationViewHolder) holder).titleView.setText(((NotificationItem) notifications.get(position)).title);
            ((NotificationViewHolder) holder).noteView.setText(((NotificationItem) notifications.get(position)).note);
            ((NotificationViewHolder) holder).dateView.setText(((NotificationItem) notifications.get(position)).date);

            ((NotificationViewHolder) holder).closeLayout.setOnClickListener(new OptionsClickListener(this, position, holder, 4));
        } else {
            // A count of 1 means the list is empty and only the progress row remains, so its bar
            // is hidden; once notifications are held it shows again.
            if (getItemCount() == 1) {
                ProgressViewHolder.progressBar3.setVisibility(View.GONE);
            } else {
                ProgressViewHolder.progressBar3.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return position == notifications.size() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The extra row keeps the progress row present even for an empty list, so the count is
        // never below 1.
        return notifications.size() + 1;
    }

}
